/*
 * Keeps one int that every instance method flips by XOR with a fixed mask before doing one fixed
 * job. The jobs are: a three-way wall-clock comparison that prints a message, a fresh Date, an
 * empty ten-pass loop, or a thrown RuntimeException wrapping a checked Exception. The methods
 * neither call one another nor branch on the field, so call order matters only for the field's bit
 * pattern. Several methods share a mask, so certain pairs of calls undo each other. The static
 * methods ignore their argument and print Hello.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockSampler4 {

    /**
     * Default 0. XOR makes every flip reversible, and, for example, rethrowErrorFlow and spinLoopH
     * both use mask 1, so calling both restores the value.
     */
    private int sampleState;

    /**
     * Shares mask 62 with spinLoopL. It takes a baseline reading, then compares it first with a
     * later read for less-than and then with another later read for equality.
     */
    void checkClockGap() {
        sampleState ^= 62;

        long reading = System.currentTimeMillis();
        if (System.currentTimeMillis() < reading) {
            // We're time travelling!?
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == reading) {
            // no time passed between these two calls
            System.out.println("Time stood still!");
        } else {
            // time passed, this means if the system time changed, it changed
            // to a time in the forward direction relative to the previous read
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The flip happens before the throw and survives it. The method always exits by throwing,
     * never by returning.
     */
    void rethrowErrorFlow() {
        sampleState ^= 1;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args, so null is accepted, and prints Hello.
     */
    public static void printPreamble(String[] args) {
        String preamble = "Hello";
        System.out.println(preamble);
    }

    /**
     * Runs the empty body ten times, for local from 0 to 9. Its only lasting effect is the flip.
     */
    void spinLoopG() {
        sampleState ^= 8;
        int local = 0;
        for (; local < 10; local++) {
            // Keep looping to kill time
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printFarewell(String[] args) {
        String exit = "Hello";
        System.out.println(exit);
    }

    /**
     * Wraps a new Exception with message Failed in a RuntimeException and throws it, so callers
     * are not forced to declare or catch it.
     */
    void rethrowSevere() {
        sampleState ^= 46;

        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date holding the current wall-clock millisecond. Each call gives a separate
     * object.
     */
    Date nowDate() {
        sampleState ^= 30;
        Date now = new Date();
        return now;
    }

    /**
     * The equality branch needs both later reads to equal the baseline. If the clock ticks between
     * them, the forward message prints. For example, milliStart is 500, the reads return 500 and
     * then 501, and the method reports forward.
     */
    void checkClockWander() {
        sampleState ^= 86;
        // using system time in millis
        long milliStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < milliStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == milliStart) {
            System.out.println("Time stood still!");
        } else {
            // time passed, this means if the system time changed, it changed
            // to a time in the forward direction relative to the previous read
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 58 with checkClockWarp, so one call of each leaves sampleState unchanged.
     */
    Date dateSnapshot() {
        sampleState ^= 58; // 0b00111010
        Date snapshot = new Date();
        return snapshot;
    }

    /**
     * Applies mask 83, then throws the wrapped exception.
     */
    void rethrowPanic() {
        sampleState ^= 83; // 0b01010011
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printPlaceholder(String[] args) {
        String placeholder = "Hello";
        System.out.println(placeholder);
    }

    /**
     * The backward message can print only if the wall clock is set back between reads, since
     * currentTimeMillis is not monotonic.
     */
    void checkClockBounce() {
        sampleState ^= 34; // 0b00100010
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flip, then wrap-and-rethrow. There is no normal return path.
     */
    void rethrowJam() {
        sampleState ^= 33; // 0b00100001
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 1 with rethrowErrorFlow. Running this first and then calling that one returns
     * sampleState to its earlier value before the exception is thrown.
     */
    void spinLoopH() {
        sampleState ^= 1;
        int zero = 0;
        for (; zero < 10; zero++) {
            // Keep looping to kill time
        }
    }

    /**
     * Mask 80 sets or clears two bits, then the method throws.
     */
    void rethrowAbort() {
        sampleState ^= 80; // 0b01010000
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * dateTrail, dateKeeper and dateSealed all use mask 64. Only the parity of their combined call
     * count matters: from 0, two such calls give 0 and three give 64.
     */
    Date dateTrail() {
        sampleState ^= 64; // 0b01000000
        return new Date();
    }

    /**
     * Prints one of three lines, chosen only by the clock readings.
     */
    void checkClockWarp() {
        sampleState ^= 58; // 0b00111010

        long nowhole = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowhole) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowhole) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws RuntimeException whose cause carries the message Failed.
     */
    void rethrowFatal() {
        sampleState ^= 37; // 0b00100101
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Applies mask 57, then throws.
     */
    void rethrowHalt() {
        sampleState ^= 57; // 0b00111001
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Empty ten-pass loop. The local counter is not kept after the call.
     */
    void spinLoopI() {
        sampleState ^= 43; // 0b00101011
        int iter = 0;
        for (; iter < 10; iter++) {
            // Keep looping to kill time
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printRegards(String[] args) {
        String regards = "Hello";
        System.out.println(regards);
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printSalute(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    /**
     * Ten empty passes after applying mask 65.
     */
    void spinLoopJ() {
        sampleState ^= 65; // 0b01000001
        int i = 0;
        for (; i < 10; i++) {
            // Keep looping to kill time
        }
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printOpening(String[] args) {
        String start= "Hello";
        System.out.println(start);
    }

    /**
     * Wrap-and-rethrow. Code after a call to it runs only if the RuntimeException is caught.
     */
    void rethrowDefect() {
        sampleState ^= 73; // 0b01001001
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Applies mask 79, then throws.
     */
    void rethrowBlunder() {
        sampleState ^= 79; // 0b01001111
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date. This is the second method using mask 64.
     */
    Date dateKeeper() {
        sampleState ^= 64; // 0b01000000
        Date mark = new Date();
        return mark;
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printSendoff(String[] args) {
        String sendoff = "Hello";
        System.out.println(sendoff);
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printNotice(String[] args) {
        String signal = "Hello";
        System.out.println(signal);
    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printWelcomeMsg(String[] args) {
        String signal = "Hello";
        System.out.println(signal);
    }

    /**
     * Applies mask 66, then always throws.
     */
    void rethrowMalfunction() {
        sampleState ^= 66; // 0b01000010
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * Ignores args and prints Hello.
     */
    public static void printBeacon(String[] args) {
        String signal = "Hello";
        System.out.println(signal);
    }

    /**
     * Baseline read, then up to two further reads. Exactly one message prints per call.
     */
    void checkClockGap2() {
        sampleState ^= 31; // 0b00011111
        long timeFirst = System.currentTimeMillis();

        if (System.currentTimeMillis() < timeFirst) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeFirst) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check, with mask 74.
     */
    void checkClockCadence() {
        sampleState ^= 74; // 0b01001010

        long moment = System.currentTimeMillis();
        if (System.currentTimeMillis() < moment) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == moment) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Third method using mask 64, so it cancels one call of dateTrail or dateKeeper.
     */
    Date dateSealed() {
        sampleState ^= 64; // 0b01000000
        Date markCheck2Ret = new Date();
        return markCheck2Ret;
    }

    /**
     * Applies mask 71, then throws RuntimeException wrapping Failed.
     */
    void rethrowSignal() {
        sampleState ^= 71; // 0b01000111
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The counter goes from 0 to 10 with an empty body. Only the flip persists.
     */
    void spinLoopK() {
        sampleState ^= 70; // 0b01000110
        int t = 0;
        for (; t < 10; t++) {
            // Keep looping to kill time
        }
    }

    /**
     * Mask 32 changes a single bit, then the method throws.
     */
    void rethrowFumble() {
        sampleState ^= 32; // 0b00100000
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares mask 62 with checkClockGap, so one call of each cancels out.
     */
    void spinLoopL() {
        sampleState ^= 62; // 0b00111110
        int idx = 0;
        for (; idx < 10; idx++) {
            // Keep looping to kill time
        }
    }

    /**
     * Reports forward whenever the clock has advanced by the second later read, even by one
     * millisecond.
     */
    void checkClockLead() {
        sampleState ^= 18; // 0b00010010

        long firstMark = System.currentTimeMillis();

        if (System.currentTimeMillis() < firstMark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstMark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
