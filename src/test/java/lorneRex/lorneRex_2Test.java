/*
 * Tests lorneRex_2 directly: its command-line entry point, the three call forms of each function,
 * instances that take a cache directory or options, disposal, and error reporting. Each test makes
 * its own instances, and every instance is disposed after the test ends. The printed helper
 * redirects System.out and System.err into one buffer while a call runs, so that a test can
 * compare the text the runtime passes on.
 */
package lorneRex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class lorneRex_2Test
{
    /**
     * JUnit creates a fresh empty directory for each test.
     */
    @TempDir
    Path dir;

    @AfterEach
    void disposeAll()
    {
        // This stops the runtimes left open by a test so that the next test doesn't inherit them.
        lorneRex_2.disposeAllInstances();
    }

    /**
     * A lambda can throw MWException through this interface, which Runnable does not allow.
     */
    interface Call
    {
        void run() throws MWException;
    }

    /** Runs the call with System.out and System.err captured and returns what it printed. */
    static String printed(Call call) throws MWException
    {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        // Sharing one buffer keeps the order of normal and error output as it was printed.
        System.setErr(System.out);
        try {
            call.run();
        } finally {
            // Restoring the streams in finally keeps a failing call from leaving later tests
            // writing into a dead buffer.
            System.setOut(out);
            System.setErr(err);
        }
        return bytes.toString();
    }

    @Test
    void mainPrintsTheOverlapAndReturnsOnAMissingArgument() throws MWException
    {
        // Without a trailing semicolon, the function's result is shown as Octave displays it. trim
        // removes the line end.
        assertEquals("ans = 4", printed(() -> lorneRex_2.main(new String[]{"MAJSTAL", "STALHALLO"})).trim());
        // With one argument missing, main is expected to report the error in its output rather
        // than throw it.
        assertTrue(printed(() -> lorneRex_2.main(new String[]{"MAJSTAL"})).contains("'b' undefined"));
    }

    @Test
    void callsEachFunctionInItsThreeForms() throws MWException
    {
        lorneRex_2 component = new lorneRex_2();
        // This is a fixed-size list holding one null, and its size asks for exactly one output.
        List<Object> lhs = Arrays.asList(new Object[1]);
        component.calcOverlap(lhs, Arrays.asList("MAJSTAL", "STALHALLO"));
        assertEquals(4.0, lhs.get(0));
        Object[] out = new Object[1];
        component.calcOverlap(out, new Object[]{"alHallo", "Majst"});
        assertEquals(0.0, out[0]);
        assertEquals(4.0, component.calcOverlap(1, "MAJSTAL", "STALHALLO")[0]);

        component.calcSeqError(lhs, Arrays.asList("MAJST", "MAJSX"));
        assertEquals(0.2, lhs.get(0));
        component.calcSeqError(out, new Object[]{"MAJST", "MAJ"});
        assertEquals(0.4, out[0]);
        assertEquals(1.0, component.calcSeqError(1, "Majst", "alHallo")[0]);

        // Each lorneRex call asks for no outputs, so the only text captured is the lines that the
        // function itself prints.
        assertEquals("aligner: overlap 0, error rate 1.000\nx: overlap 3, error rate 1.000\n"
                     + "y: overlap 0, error rate 0.200\n", printed(() -> {
            component.lorneRex(Arrays.asList(), Arrays.asList());
            component.lorneRex(new Object[0], new Object[]{"MAJST", "STMAJ", "x"});
            // With no outputs asked for, the array form returns an empty array.
            assertEquals(0, component.lorneRex("MAJST", "MAJSX", "y").length);
        }));
    }

    @Test
    void makesInstancesWithACacheDirectoryAndWithGivenOptions() throws Exception
    {
        // The archive is copied next to the directory argument, where that constructor is expected
        // to find it.
        try (InputStream archive = lorneRex_2.class.getResourceAsStream("lorneRex.ctf")) {
            Files.copy(archive, dir.resolve("lorneRex.ctf"));
        }
        assertEquals(4.0, new lorneRex_2(dir.toString()).calcOverlap(1, "MAJSTAL", "STALHALLO")[0]);
        // The unpacked function files land in the directory that was given.
        assertTrue(Files.exists(dir.resolve("calcOverlap.m")));

        // Options without a CTF source take the class path's archive and are left unchanged.
        MWComponentOptions options = new MWComponentOptions(new MWCtfExtractLocation(dir.resolve("given").toString()));
        assertEquals(0.2, new lorneRex_2(options).calcSeqError(1, "MAJST", "MAJSX")[0]);
        assertNull(options.getCtfSource());
        assertTrue(Files.exists(dir.resolve("given/calcSeqError.m")));
    }

    @Test
    void disposeEndsTheRuntimeOfOneInstanceAndDisposeAllOfEvery() throws MWException
    {
        // Each instance owns its own runtime.
        lorneRex_2 first = new lorneRex_2();
        lorneRex_2 second = new lorneRex_2();
        lorneRex_2 third = new lorneRex_2();
        first.dispose();
        assertThrows(MWException.class, () -> first.calcOverlap(1, "MAJSTAL", "STALHALLO"));
        assertEquals(4.0, second.calcOverlap(1, "MAJSTAL", "STALHALLO")[0]);
        lorneRex_2.disposeAllInstances();
        assertThrows(MWException.class, () -> second.calcOverlap(1, "MAJSTAL", "STALHALLO"));
        assertThrows(MWException.class, () -> third.calcOverlap(1, "MAJSTAL", "STALHALLO"));
    }

    @Test
    void octaveErrorComesBackAsMWExceptionAndTheRuntimeGoesOn() throws MWException
    {
        lorneRex_2 component = new lorneRex_2();
        // Octave's error message reaches the caller unchanged.
        MWException e = assertThrows(MWException.class, () -> component.calcOverlap(1, "a", "b", "c"));
        assertEquals("calcOverlap: function called with too many inputs", e.getMessage());
        // Asking lorneRex for one output is expected to fail.
        assertThrows(MWException.class, () -> component.lorneRex(new Object[1], new Object[0]));
        // The failure was caught inside Octave, so the same process still answers.
        assertEquals(4.0, component.calcOverlap(1, "MAJSTAL", "STALHALLO")[0]);
    }

    @Test
    void cacheDirectoryWithoutTheArchiveIsRefused()
    {
        // The fresh directory holds no lorneRex.ctf, so the constructor is expected to fail.
        assertThrows(MWException.class, () -> new lorneRex_2(dir.toString()));
    }
}
