/*
 * Verifies from captured console output that starting the Spring context prints the matching-URI
 * message exactly ten times and writes nothing to standard error.
 */
package org.selvabex.testing;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

// Needs the coordinator on localhost:8080 (stubs/lra-coordinator/start); the runner runs as the context starts.
@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class TestingClassTest {
    @Test
    void everyIterationFindsItsLraAtTheCoordinator(CapturedOutput output) {
        // Splitting with limit -1 keeps trailing empty pieces, so n occurrences always give n+1
        // parts; eleven parts means exactly ten matches, even when the message ends the output.
        assertThat(output.getOut().split("Uri from lraClient and from coordinator are same!", -1)).hasSize(11);
        assertThat(output.getErr()).isEmpty();
    }
}
