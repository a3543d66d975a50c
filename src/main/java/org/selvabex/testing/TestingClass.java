/*
 * At startup, repeatedly starts an LRA through the injected client, reads an LRA id from the
 * coordinator's REST endpoint, compares the two ids, then closes the LRA.
 */
package org.selvabex.testing;

import io.narayana.lra.client.NarayanaLRAClient;

import java.net.URI;
import java.net.URISyntaxException;

import kong.unirest.HttpResponse;
import kong.unirest.JsonNode;
import kong.unirest.Unirest;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class TestingClass implements CommandLineRunner {
    private static final Logger log = LoggerFactory.getLogger(TestingClass.class);

    @Autowired
    NarayanaLRAClient lraClient;

    @Override
    public void run(String... args) throws Exception {
        // Ten passes, i from 0 to 9, each opening and closing one LRA.
        for (int i = 0; i < 10; i++) {
            log.info("Iteration {}", i);

            // The client id is the canonical class name plus i, e.g.
            // org.selvabex.testing.TestingClass3 on the fourth pass.
            URI uri = lraClient.startLRA(this.getClass().getCanonicalName() + i);
            log.info("LraId from lraClient is: {}", uri);

            URI uriFromCoordinator = getActualLraFromCoordinator();
            log.info("LraId from lra coordinator is: {}", uriFromCoordinator);
            // A mismatch goes to standard error rather than the log, and the loop carries on.
            if (uri.equals(uriFromCoordinator)) {
                log.info("Uri from lraClient and from coordinator are same!");
            } else {
                System.err.println("Uri from lraClient and from coordinator are different!");
            }

            // Closed at the end of each pass, so this loop keeps one LRA open at a time.
            lraClient.closeLRA(uri);
        }
    }

    // Takes the id of the first LRA listed by the coordinator
    private URI getActualLraFromCoordinator() throws URISyntaxException {
        HttpResponse<JsonNode> jsonNodeHttpResponse = Unirest.get("http://localhost:8080/lra-coordinator").asJson();
        // Expects a JSON array of objects carrying an lraId string.
        JSONObject lraJson = (JSONObject) jsonNodeHttpResponse.getBody().getArray().get(0);
        String lraId = lraJson.getString("lraId");
        return new URI(lraId);
    }
}
