/*
 * Starts Spring Boot, which builds the beans and then runs command-line runners like TestingClass.
 */
package org.selvabex.testing;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class TestingApplication {
	public static void main(String[] args) {
		SpringApplication.run(TestingApplication.class, args);
	}
}
