/*
 * The methods here print how successive clock readings compare, return new Date objects, throw a
 * RuntimeException wrapping a checked Exception, spin an empty loop, or print Hello. All instance
 * methods share one int, mask, and each XORs a fixed constant into it before doing its own work.
 * Nothing reads mask, and no method calls another, so calls may come in any order and only the
 * count of each call matters to the final mask. The static sayHello variants ignore their
 * arguments and leave mask alone.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class FaultProbe {
    /**
     * The field begins at 0 and is only toggled. For example, currentDateValue (7), raiseFailure
     * (8) and spinIdle (0xf) together return it to 0, since 7 ^ 8 = 0xf and 0xf ^ 0xf = 0.
     */
    private int mask;

    /**
     * Each call returns its own new Date holding the current time to the millisecond. Changing one
     * result never alters another.
     */
    Date currentDateValue() {
        mask ^= 7;
        Date currentDateValue = new Date();
        return currentDateValue;
    }

    /**
     * Output is the same line whatever args holds, including null, because the array is never
     * read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle of mask is applied even though this method always ends in an exception. A caller
     * that catches it sees mask already changed.
     */
    void raiseFailure() {
        mask ^= 8;
        try {
            // Wrapping the checked Exception in a RuntimeException lets the method compile without
            // a throws clause. The original is reachable through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three separate clock reads decide the output. startMillis is the baseline, and each branch
     * test takes a fresh reading rather than reusing one.
     */
    void checkClock() {
        mask ^= 0x2d;
        long startMillis = System.currentTimeMillis();
            // System.currentTimeMillis() follows the wall clock, so this test passes only if the
            // clock was set back after the baseline was taken.
            if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void raiseFailureTwo() {
        // raiseFailureSix toggles the same 0x32, so one call to each nets to no change in mask.
        mask ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTwo() {
        mask ^= 0x1e;
        long startMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void raiseFailureThree() {
        // checkClockEight and raiseFailureFourteen use this same 0x31. Calling all three leaves
        // 0x31, because an odd number of identical toggles keeps one: 0x31 ^ 0x31 ^ 0x31 = 0x31.
        mask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThree() {
        mask ^= 0x15;
        long startMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void raiseFailureFour() {
        mask ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureFive() {
        mask ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFour() {
        // This constant is shared with dateValue, so a call to each cancels. From 0 the pair gives
        // 0x30 and then 0.
        mask ^= 0x30;
        long startMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureSix() {
        mask ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureSeven() {
        mask ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEight() {
        mask ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFive() {
        mask ^= 0x47;
        long startMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void raiseFailureNine() {
        mask ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The local variable reuses the name currentDateValue, but the value is still a new Date made
     * on this call.
     */
    Date dateValue() {
        mask ^= 0x30;
        Date currentDateValue = new Date();
        return currentDateValue;
    }

    Date snapshotDate() {
        mask ^= 0x4a;
        Date probeValue = new Date();
        return probeValue;
    }

    void checkClockSix() {
        mask ^= 2;
        long startMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void checkClockSeven() {
        mask ^= 0x42;
        long startMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailureTen() {
        mask ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureEleven() {
        // 4 sets or clears bit 2 alone. For example, mask 0x0f becomes 0x0b and a second call
        // restores 0x0f.
        mask ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailureTwelve() {
        mask ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEight() {
        mask ^= 0x31;
        long startMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
         }
            else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
         }
            else {
            System.out.println("Ok, time still moving forward");
         }
        }

    void raiseFailureThirteen() {
        // 0xf here matches spinIdle and spinIdleSix. Any even number of calls across these three
        // leaves mask as it was.
        mask ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentInstant() {
        mask ^= 0x11;
        Date currentDateValue = new Date();
        return currentDateValue;
    }

    void raiseFailureFourteen() {
        mask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten-pass loop has an empty body and produces no value, so only the mask toggle outlasts
     * the call.
     */
    void spinIdle() {
        mask ^= 0xf;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleTwo() {
        mask ^= 0x2a;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleThree() {
        mask ^= 6;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFour() {
        mask ^= 8;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleFive() {
        mask ^= 0x3c;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleSix() {
        mask ^= 0xf;
		for (int i = 0; i < 10; i++) { }
    }

    void spinIdleSeven() {
        // This is the final toggle method. 0x2b is 0b101011, flipping bits 0, 1, 3 and 5 of mask
        // on each call.
        mask ^= 0x2b;
		for (int i = 0; i < 10; i++) { }
    }

}
