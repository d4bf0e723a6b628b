/*
 * Reports how the wall clock behaved across consecutive System.currentTimeMillis reads, returns
 * the current time as new Date objects, runs empty counting loops and throws failures wrapped in
 * RuntimeException. Before anything else, every instance method XORs a constant of its own into
 * the private state field. So state records only the parity of calls per constant, and nothing in
 * the class reads it back. No method calls another, so callers may use them in any order. The six
 * static print methods ignore their arguments and touch no instance state.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockSampler3 {

    // Toggled by every instance method, never read
    private int state;

    void probeClock() {
        // XOR combines calls: from 0, gaugeClock (0x01) then probeClock (0x44) gives 0x45, the
        // same state a single inspectClock call produces.
        state ^= 0x44;
        // t1 is taken once; the two tests below each read the clock again, so three separate
        // readings choose among the three messages.
        long t1 = System.currentTimeMillis();
        // Because currentTimeMillis tracks the adjustable wall clock rather than a monotonic
        // source, a backwards clock change between reads is what lands here.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception thrown inside the try is caught immediately
     * and rethrown as the cause of an unchecked RuntimeException, so callers see a
     * RuntimeException whose getCause() message is Failed.
     */
    void crashRun() {
        // The toggle happens before the throw, so it persists even though the method fails;
        // crashRun and currentDate both use 0x15 and cancel each other.
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock() {
        state ^= 0x11;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        state ^= 0x45;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        state ^= 0x16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClock() {
        state ^= 0x25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison as probeClock; only the toggled constant differs.
     */
    void testClock() {
        state ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollClock() {
        // pollClock and verifyClock share 0x39, so one call of each restores state.
        state ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void syncClock() {
        // syncClock and stall both XOR 0x0c, so calling each once leaves state where it was.
        state ^= 0x0c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws the same wrapped RuntimeException as crashRun; every fault method in this class
     * behaves identically apart from its constant.
     */
    void abortRun() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void gaugeClock() {
        state ^= 0x01;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * As with the other fault methods, a caller that wants to continue must catch
     * RuntimeException; no checked exception escapes.
     */
    void forceFailure() {
        state ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void readClock() {
        state ^= 0x24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClock() {
        state ^= 0x43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tickCheck() {
        state ^= 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFault() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFault() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void auditClock() {
        state ^= 0x64;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read check as probeClock, and its 0x39 pairs with pollClock.
     */
    void verifyClock() {
        state ^= 0x39;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock() {
        state ^= 0x1f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date method returns a new Date set to the current millisecond, so results are never the
     * same object, yet two made in the same millisecond compare equal through equals, which
     * compares getTime.
     */
    Date takeStamp() {
        state ^= 0x33;
        return new Date();
    }

    Date fetchDate() {
        state ^= 0x0f;
        return new Date();
    }

    Date readDate() {
        state ^= 0x4b;
        return new Date();
    }

    Date stampDate() {
        state ^= 0x23;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x0e;
        return new Date();
    }

    Date currentDate() {
        state ^= 0x15;
        return new Date();
    }

    void busyWait() {
        // busyWait shares 0x45 with inspectClock, so one call of each cancels in state.
        state ^= 0x45;
        // The empty body and unused counter mean the ten iterations have no observable effect
        // beyond the toggle, so this gives no dependable delay.
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayTicks() {
        state ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * idleTicks differs from the other loop methods only in its constant 0x2b.
     */
    void idleTicks() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is never read, and the name is not main, so the JVM cannot launch the class through
     * this method.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * printIntro, printNotice and printSalute print the same line as printHello and likewise
     * ignore args.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }
}
