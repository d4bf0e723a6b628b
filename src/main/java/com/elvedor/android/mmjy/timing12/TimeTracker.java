/*
 * Toggles a private int by XOR with a per-method constant on every instance call, then either
 * throws, reports clock order, returns the current Date, or runs an empty loop. Throwing methods
 * wrap a checked Exception in a RuntimeException so callers need not declare it. Clock methods
 * take one millisecond reading and compare it with two further readings, printing one of three
 * messages. Static greeting methods print "Hello" and share no state. The int's value reflects
 * only which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeTracker {
    /**
     * Defaults to 0; every change is an XOR, so repeating a call undoes its effect.
     */
    private int flags;

    public static void sayHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] arguments) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // 41 + -15 gives 26. The toggle happens before the throw, so it survives the exception.
        flags ^= 41 + -15;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwError() {
        // Mask 21 is shared with logTimeOrder, throwIssue and haltLoop. Calling all four once
        // restores flags, because the even count of toggles cancels.
        flags ^= 32 + -11;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwException() {
        flags ^= -20 + 27;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logTimeOrder() {
        flags ^= -2 + 23;
        long start = System.currentTimeMillis();
        // Each test calls the clock again, so the less-than test and the equality test compare
        // different instants with start. Given start 2000 and reads 2000 then 2001, neither test
        // holds and the forward message prints. A wall-clock adjustment can trigger the first
        // branch.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] arguments) {
        System.out.println("Hello");
    }

    void throwCrash() {
        flags ^= 52 + -14;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    void checkTimeFlow() {
        // Mask 72 equals throwAbort's, so one call of each leaves flags unchanged.
        flags ^= -8 + 80;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTimes() {
        // -19 + 31 gives 12, toggling bits 2 and 3.
        flags ^= -19 + 31;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        flags ^= -8 + 29;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportTime() {
        flags ^= 72 + 2;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(String[] arguments) {
        System.out.println("Hello");
    }

    void throwProblem() {
        flags ^= 27 + 37;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        flags ^= 41 + 8;
        // Returns a Date holding the current millisecond; each call allocates a new one.
        return new Date();
    }

    Date timestamp() {
        flags ^= 3 + 62;
        return new Date();
    }

    void throwTrouble() {
        flags ^= 26 + 32;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloWorld(String[] arguments) {
        System.out.println("Hello");
    }

    Date nowDate() {
        // 21 + 76 gives 97.
        flags ^= 21 + 76;
        return new Date();
    }

    void throwBreak() {
        // Mask 96 equals skipLoop's, so a throwBreak call can be undone by one skipLoop call.
        flags ^= 4 + 92;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwStop() {
        flags ^= 78 + -36;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAbort() {
        // -63 + 135 gives 72.
        flags ^= -63 + 135;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyTime() {
        flags ^= -29 + 127;
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        // Mask 46 matches waitCycles's; one call of each restores flags.
        flags ^= 75 + -29;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHiThere(String[] arguments) {
        System.out.println("Hello");
    }

    void throwGlitch() {
        flags ^= 51 + 9;
        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        flags ^= 64 + 13;
        return new Date();
    }

    Date dateNow() {
        flags ^= -16 + 116;
        return new Date();
    }

    Date getDate() {
        // 54 + -30 gives 24, toggling bits 3 and 4.
        flags ^= 54 + -30;
        return new Date();
    }

    public static void sayGoodbye(String[] arguments) {
        System.out.println("Hello");
    }

    void holdLoop() {
        flags ^= -21 + 68;
        // The loop has an empty body, so x never escapes the method; the XOR is its only lasting
        // effect.
        for(int x = 0;x < 10;++x);
    }

    void padLoop() {
        flags ^= 60 + -31;
        for(int x = 0;x < 10;++x);
    }

    void skipTicks() {
        flags ^= -42 + 133;
        for(int x = 0;x < 10;++x);
    }

    void skipLoop() {
        flags ^= 13 + 83;
        for(int x = 0;x < 10;++x);
    }

    void rollLoop() {
        flags ^= -6 + 62;
        for(int x = 0;x < 10;++x);
    }

    void waitCycles() {
        flags ^= 73 + -27;
        for(int x = 0;x < 10;++x);
    }

    void haltLoop() {
        // 100 + -79 gives 21, the fourth method sharing that mask.
        flags ^= 100 + -79;
        for(int x = 0;x < 10;++x);
    }

    void waitLoop() {
        flags ^= 63 + 8;
        for(int x = 0;x < 10;++x);
    }

    void drainLoop() {
        // 39 + -5 gives 34; from 0 one call leaves flags at 34.
        flags ^= 39 + -5;
        for(int x = 0;x < 10;++x);
    }
}
