/*
 * Mixes instance methods that flip bits of a private int by a fixed constant and then throw,
 * sample the clock, build a Date or loop idly, with static methods that print Hello and use no
 * state. Every instance method applies its XOR as its first statement, so even the throwing ones
 * update mixState before they fail. Because XOR is self-inverse and order-free, the field reflects
 * only the parity of calls to each method. Callers of the throwing methods must catch
 * RuntimeException to keep going.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class MixedProbeSet {

    /**
     * Starts at 0 and stays within 0..0x7f, since each constant is below 0x80. Worked case from 0:
     * throwFailure1 (0x58) gives 0x58, currentDate1 (0x13) gives 0x4b, then throwFailure2 (0x13)
     * cancels currentDate1 and leaves 0x58.
     */
    private int mixState;

    void throwFailure1() {
        // Applied before the try, so the caller sees the new value even after catching the
        // exception thrown below.
        mixState ^= 0x58;
        try {
            // The thrown Exception is caught by the very next block, so the try exists only to
            // turn it into a RuntimeException.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The new RuntimeException takes its message from the cause, "java.lang.Exception:
            // Failed", and keeps the cause for getCause().
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch mixState; args is ignored, so any array or null works.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // Same constant as throwFailure2, 0x13, so these two undo each other.
        mixState ^= 0x13;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift1() {
        mixState ^= 0x2f;
        // Baseline is one reading; each condition below takes a fresh reading. With baseline 2000,
        // a second read of 2000 and a third of 2001, neither of the first two branches matches and
        // the forward message prints.
        long baseline = System.currentTimeMillis();
        // True only if the wall clock moved backwards between the first two reads, as when the
        // system time is set back.
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        mixState ^= 0x3d;
        return new Date();
    }

    void checkClockDrift2() {
        mixState ^= 0x4a;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        // Example with another call: from 0, currentDate3 (0x42) then spinIdle1 (0x2e) leaves
        // 0x6c.
        mixState ^= 0x42;
        return new Date();
    }

    void checkClockDrift3() {
        mixState ^= 0x3f;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        mixState ^= 0x29;
        return new Date();
    }

    void throwFailure5() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixState ^= 0x1a;
        return new Date();
    }

    void throwFailure6() {
        mixState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift4() {
        mixState ^= 0x47;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState ^= 0x30;
        return new Date();
    }

    void throwFailure7() {
        // 0x2c appears only here in this class, so no other single call cancels this flip.
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        // Shares 0x44 with currentDate7; calling both restores mixState.
        mixState ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        // 0x59 is also used by spinIdle4, so one call of each leaves mixState where it was.
        mixState ^= 0x59;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift6() {
        mixState ^= 0x4d;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        mixState ^= 0x44;
        return new Date();
    }

    void throwFailure9() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        mixState ^= 0x43;
        return new Date();
    }

    void checkClockDrift7() {
        mixState ^= 0x48;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        mixState ^= 0x53;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift8() {
        mixState ^= 0x5d;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift9() {
        // 0x64 is the largest constant here and still below 0x80, so the field's range holds.
        mixState ^= 0x64;
        long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle1() {
        mixState ^= 0x2e;
        // The loop has no body and i does not escape, so after the XOR nothing changes.
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle2() {
        mixState ^= 0x08;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle3() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) { }
    }

    void spinIdle4() {
        // Cancels checkClockDrift5, which also uses 0x59.
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) { }
    }
}
