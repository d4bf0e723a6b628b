/*
 * Each instance method XORs its own constant into the private state field, then does one fixed
 * job. The job is one of four: read the wall clock up to three times and print which way it
 * appeared to move, return a new Date, throw a RuntimeException wrapping a checked Exception, or
 * count through an empty ten-step loop. XOR makes every toggle reversible and independent of
 * order, so several methods that share a constant undo one another. The static greeting methods
 * print Hello and involve no instance state.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class ErrorProbe {
    /**
     * Starts at 0 per instance and is changed only by XOR, so any method's effect on it is undone
     * by calling that method, or another with the same constant, once more.
     */
    private int state;

    Date dateRecall() {
        int index = 0x0000004D;
        // Example: from 0, dateRecall leaves 0x4D; dateRecall then dateCapture gives 0x4D ^ 0x62 =
        // 0x2F.
        state ^= index;
        return new Date();
    }

    void checkTimeAlpha() {
        int index = 0x00000044;
        state ^= index;
        // Baseline reading; both tests below compare a fresh reading against this one, never the
        // two fresh readings against each other.
        long timeMillis = System.currentTimeMillis();
        // Succeeds only when the system clock was moved back between reads, since
        // currentTimeMillis reports wall time and is not guaranteed monotonic.
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failDelta() {
        int index = 0x00000001;
        // failDelta, failGamma and spinG all use 0x01, so any two of them cancel; running all
        // three from 0 flips the low bit three times and leaves it set.
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Every path ends here: the caller always receives a RuntimeException whose cause is
            // the Exception with message Failed, never a normal return.
            throw new RuntimeException(cause);
        }
    }

    Date dateCapture() {
        int index = 0x00000062;
        state ^= index;
        return new Date();
    }

    void failBeta() {
        int index = 0x0000000A;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void failGamma() {
        int index = 0x00000001;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateHold() {
        // dateHold, failKappa and checkTimeIota all XOR 0x31; an odd number of these calls leaves
        // 0x31 toggled, an even number leaves state as before.
        int index = 0x00000031;
        state ^= index;
        return new Date();
    }

    void checkTimeBeta() {
        int index = 0x0000003E;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGamma() {
        int index = 0x00000049;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateCheck() {
        int index = 0x0000001B;
        state ^= index;
        // Allocates a new Date on every call, so each caller owns its own object and changes to it
        // do not reach other results.
        return new Date();
    }

    void checkTimeEpsilon() {
        int index = 0x00000009;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSeize() {
        int index = 0x00000050;
        state ^= index;
        return new Date();
    }

    void checkTimeZeta() {
        int index = 0x00000004;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failKappa() {
        int index = 0x00000031;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // As in the other fail methods, the toggle above has already happened, so a caller
            // that catches this exception sees state changed.
            throw new RuntimeException(cause);
        }
    }

    void checkTimeEta() {
        int index = 0x00000037;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failEpsilon() {
        int index = 0x0000003F;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeTheta() {
        int index = 0x0000001A;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeIota() {
        int index = 0x00000031;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeKappa() {
        int index = 0x0000005D;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failZeta() {
        int index = 0x00000030;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateLook() {
        int index = 0x0000000E;
        state ^= index;
        return new Date();
    }

    void failEta() {
        int index = 0x00000061;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void failTheta() {
        // Same constant as spinC, so failTheta plus spinC restores state.
        int index = 0x0000003C;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeLambda() {
        int index = 0x00000027;
        state ^= index;
        long timeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failIota() {
        int index = 0x00000026;
        state ^= index;
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void spinA() {
        int index = 0x00000016;
        state ^= index;
        // The empty loop leaves nothing behind; only the XOR above has a lasting effect.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinB() {
        int index = 0x00000012;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinC() {
        int index = 0x0000003C;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinD() {
        int index = 0x00000040;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinE() {
        int index = 0x00000021;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinF() {
        int index = 0x00000011;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinG() {
        int index = 0x00000001;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinH() {
        int index = 0x0000000F;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinI() {
        int index = 0x00000005;
        state ^= index;
        // 0x05 flips bits 0 and 2; combined with spinG's 0x01 the net change is 0x04.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinJ() {
        int index = 0x00000046;
        state ^= index;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Static, so no instance state is read or changed; the array argument is never accessed, so
     * even null prints Hello.
     */
    public static void sayHiThere(String[] e) {
        System.out.println("Hello");
    }

    public static void sayHeya(String[] e) {
        System.out.println("Hello");
    }

    public static void sayHowdy(String[] e) {
        System.out.println("Hello");
    }

    public static void sayAhoy(String[] e) {
        System.out.println("Hello");
    }

    public static void sayNamaste(String[] e) {
        // Same behaviour as the other static greeters: one Hello line to standard output,
        // independent of the argument.
        System.out.println("Hello");
    }
}
