/*
 * The same toggle-then-act pattern applies here with a different set of constants. Each instance
 * method XORs its own value into mask and then does one of four things: prints how two later clock
 * readings relate to a first one, returns a fresh Date, spins through an empty loop, or throws an
 * Exception with message "Failed" wrapped in a RuntimeException. The static sayHello methods print
 * Hello and share no state with instances. The only state shared between calls is mask, and no
 * method reads it back. Some methods share a constant, so calling such a pair once each leaves
 * mask unchanged.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

public class ClockSampler2 {
    /**
     * There are three separate clock reads: start, then one read for the less-than test, then
     * another only if that test fails. Because the second and third readings differ, the equality
     * branch is judged against a newer time than the backwards check. A backwards jump in the
     * system clock between reads is the only way to reach the first message.
     */
    void checkClockMonotonic() {
        // For example, a mask of 0x10 becomes 0x16 here, and calling this method again returns it
        // to 0x10.
        mask ^= 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception "Failed".
     * The catch exists only to turn the checked type into an unchecked one, so this method needs
     * no throws clause. The mask toggle happens before the try and is not undone by the throw.
     */
    void rethrowFailureFinal() {
        mask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The constant 0x58 is also used by rethrowFailureAltSix. One call to each leaves mask as it
     * was, for example 0x07 ^ 0x58 ^ 0x58 = 0x07.
     */
    Date lastDate() {
        mask ^= 0x58;
        return new Date();
    }

    /**
     * XOR with 1 flips only the lowest bit, so 6 becomes 7 and 7 becomes 6.
     */
    void rethrowFailureNow() {
        mask ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJump() {
        mask ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * spinFour toggles the same 0x12, so spinOnce followed by spinFour restores mask. The loop
     * itself has an empty body and leaves no state behind.
     */
    void spinOnce() {
        mask ^= 0x12;
        for (int i = 0; i < 10; i++) ;
    }

    void spinTwice() {
        mask ^= 0x42;
        for (int i = 0; i < 10; i++) ;
    }

    void spinThree() {
        mask ^= 0x4c;
        for (int i = 0; i < 10; i++) ;
    }

    void spinFour() {
        mask ^= 0x12;
        for (int i = 0; i < 10; i++) ;
    }

    void spinFive() {
        mask ^= 0x44;
        for (int i = 0; i < 10; i++) ;
    }

    void spinSix() {
        mask ^= 0x2a;
        for (int i = 0; i < 10; i++) ;
    }

    void rethrowFailureQuiet() {
        mask ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date for the instant of the call, after mask is toggled.
     */
    Date currentDate() {
        mask ^= 0x4a;
        return new Date();
    }

    void rethrowFailureAltFour() {
        mask ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSettled() {
        mask ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailureSoon() {
        mask ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mask ^= 0x38;
        return new Date();
    }

    Date captureDate() {
        mask ^= 0x1c;
        return new Date();
    }

    void checkClockSpan() {
        mask ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
        mask ^= 0x4d;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        mask ^= 0x2c;
        return new Date();
    }

    void rethrowFailureLate() {
        mask ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureAltThree() {
        mask ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so args is never read and mask is out of reach; the output is the same whatever
     * array is passed.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockHold() {
        mask ^= 0x19;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips only bit 2: 0x01 becomes 0x05, and a second call returns it to 0x01.
     */
    Date recordDate() {
        mask ^= 4;
        return new Date();
    }

    Date stampDate() {
        mask ^= 0x5a;
        return new Date();
    }

    void checkClockSkewed() {
        mask ^= 0x1b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        mask ^= 0x5f;
        return new Date();
    }

    /**
     * checkClockSkewed toggles the same 0x1b, so pairing the two calls cancels their effect on
     * mask, although the exception thrown here still ends this method.
     */
    void rethrowFailureAltTwo() {
        mask ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mask ^= 0x17;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailureAltFive() {
        mask ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowFailureAltSix() {
        mask ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Holds the running XOR of every instance method called on this object, starting from 0. All
     * constants are below 0x80, so mask stays within 0 to 0x7f. It is private and written only by
     * the toggles above.
     */
    private int mask;
}
