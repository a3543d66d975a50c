/*
 * Registers one NarayanaLRAClient as a Spring bean for injection; constructing it may throw
 * URISyntaxException.
 */
package org.selvabex.testing;

import io.narayana.lra.client.NarayanaLRAClient;

import java.net.URISyntaxException;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class ConfigClass {
    @Bean
    public NarayanaLRAClient lraClient() throws URISyntaxException {
        return new NarayanaLRAClient();
    }
}
