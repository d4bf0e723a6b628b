/*
 * Groups instance probes that read the wall clock and print how later readings compare, return
 * fresh Date objects, throw a wrapped failure, or run a short counting loop. Alongside them are
 * static methods that only print a greeting. Every instance method first XORs its own constant
 * into the shared state field, so state depends on whether each method ran an odd or even number
 * of times, not on the order of calls. A method run twice cancels itself out. The probes never
 * call one another and need no particular call order, and the static methods never touch state.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Starts at 0, the Java default for an int field, and changes only by XOR with constants below
     * 128, so it always stays within 0..127. Example: checkClockSkew then checkClockDrift gives
     * 0^13 = 13, then 13^5 = 8.
     */
    private int state;

    /**
     * Takes one reading into sync, then compares fresh readings against it. The less-than test and
     * the equality test each call currentTimeMillis again, so they can see different instants.
     * Trace: sync is 1000 and the first recheck is also 1000, which is not smaller. If the second
     * recheck is 1001, it is not equal, so the forward message prints. The first message needs the
     * wall clock to be set back between calls, which currentTimeMillis allows because it follows
     * system time.
     */
    void checkClockSkew() {
        state ^= 13;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the instant of the call to the millisecond. Each call yields its
     * own object, so changing one result does not affect another.
     */
    Date currentDate() {
        state ^= 46;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped in
     * RuntimeException, so callers get an unchecked exception whose cause carries the message
     * Failed, and the method needs no throws clause. The XOR runs before the throw, so state
     * changes even though the call fails.
     */
    void raiseFailure() {
        state ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes the same throw-and-wrap path as raiseFailure. Its constant 20 equals spinMedium's, so
     * calling both leaves state as it was.
     */
    void raiseFailureAgain() {
        state ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-reading comparison as checkClockSkew, so the middle branch depends on
     * two separate rechecks both landing on or after sync.
     */
    void checkClockDrift() {
        state ^= 5;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares constant 46 with currentDate, so one call to each cancels out in state: 0^46^46 = 0.
     */
    Date currentDateAgain() {
        state ^= 46;
        return new Date();
    }

    /**
     * Static, so it prints without reaching any instance's state. args is never read, so even null
     * is accepted.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        state ^= 98;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 60;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp() {
        state ^= 77;
        return new Date();
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPause() {
        state ^= 24;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Constant 94 matches raiseFailureOnce's, so that pair of calls leaves state unchanged even
     * though the other call throws.
     */
    void checkClockRate() {
        state ^= 94;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 51;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateUtc() {
        state ^= 28;
        return new Date();
    }

    public static void sayHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Its XOR is applied before the wrapped exception leaves the method, so state reflects the
     * call even when a caller catches the failure.
     */
    void raiseFailureLate() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLag() {
        state ^= 37;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockLead() {
        state ^= 17;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureOnce() {
        state ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constant 23 matches spinRest's, so calling both restores state.
     */
    void checkClockSync() {
        state ^= 23;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureEarly() {
        state ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTick() {
        state ^= 27;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each Date method builds a new object at call time, so two calls in a row may hold equal or
     * different milliseconds.
     */
    Date currentDateSnapshot() {
        state ^= 33;
        return new Date();
    }

    Date currentDateNow() {
        state ^= 95;
        return new Date();
    }

    Date currentDateFrozen() {
        state ^= 19;
        return new Date();
    }

    void checkClockHold() {
        state ^= 80;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailureLoop() {
        state ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockWindow() {
        state ^= 32;
        long sync = System.currentTimeMillis();
        if (System.currentTimeMillis() < sync) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sync) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 up to 10 in steps of one, ten passes, with no output and no result. Its only
     * lasting effect is the XOR into state.
     */
    void spinBriefly() {
        state ^= 68;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinShort() {
        state ^= 34;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinMedium() {
        state ^= 20;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinLong() {
        state ^= 97;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinTen() {
        state ^= 74;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinQuick() {
        state ^= 57;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinSlow() {
        state ^= 58;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    void spinIdle() {
        state ^= 66;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }

    /**
     * The last instance method here. Its 23 undoes a matching checkClockSync call, for example
     * 23^23 = 0.
     */
    void spinRest() {
        state ^= 23;
        int i = 0;
        while (i < 10) {
            i += 1;
        }
    }
}
