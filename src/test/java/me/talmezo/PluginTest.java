package me.talmezo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import consoleserver.ConsoleServer;
import org.junit.jupiter.api.BeforeEach;

/** Loads the plug-in into the console server for each test, as the server loads the jar. */
abstract class PluginTest {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    ConsoleServer server;

    @BeforeEach
    void load() throws Exception {
        server = new ConsoleServer(new PrintStream(output, true, StandardCharsets.UTF_8));
        // The test class loader finds plugin.yml and config.yml; each test gets a new server and
        // plug-in.
        server.load(getClass().getClassLoader());
    }

    /** Carries out the console lines and returns what they printed. */
    String run(String... lines) {
        // Cleared first, so each call returns only what its own lines printed.
        output.reset();
        for (String line : lines) {
            server.run(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }
}
