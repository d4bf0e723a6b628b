/*
 * Each instance method XORs a fixed constant into the private mixer field and then does one of
 * four things: it returns a new Date, compares fresh clock readings and prints the outcome, throws
 * a RuntimeException wrapping a checked Exception, or runs an empty ten-step loop. mixer is the
 * only state shared between calls. Because XOR commutes and cancels itself, the field after any
 * sequence of calls depends only on which constants were applied an odd number of times. The
 * static greet methods print a fixed line and never read or write instance state.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

@SuppressWarnings("unused")
public class DateProbe {

    /**
     * Starts at 0 and stays within 0..127 because every constant is at most 100; checkTimeOrder,
     * currentDateValue and idleHold all use 56, so calling all three from 0 leaves 56.
     */
    private int mixer;

    public static void sayGreeting(String[] args) {
    System.out.println("Hello");
    }

    /**
     * The XOR with 77 persists even though the method always ends by throwing.
     */
    void throwAlpha() {
        mixer ^= 77;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Each branch test takes its own clock reading, so the equality branch compares a later sample
     * than the less-than branch did.
     */
    void checkTimeFlow() {
        mixer ^= 29;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwBeta() {
        mixer ^= 17;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * 44 flips bits 2, 3 and 5, and then the method returns the current instant as a new Date.
     */
    Date currentMoment() {
        mixer ^= 44;return new Date();
    }

    public static void greetAlpha(String[] args) {
    System.out.println("Hello");
    }

    Date currentInstant() {
        mixer ^= 67;return new Date();
    }

    public static void greetBeta(String[] args) {
    System.out.println("Hello");
    }

    /**
     * Pairs with idleLull: both XOR 96, so one call of each cancels out.
     */
    void checkTimeSkew() {
        mixer ^= 96;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateValue() {
        mixer ^= 56;return new Date();
    }

    /**
     * Shares 89 with checkTimeLag, so one call of each leaves mixer unchanged.
     */
    Date currentDateTime() {
        mixer ^= 89;return new Date();
    }

    Date currentDateStamp() {
        mixer ^= 35;return new Date();
    }

    void checkTimeOrder() {
        mixer ^= 56;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 100 flips bits 2, 5 and 6, then the method throws.
     */
    void throwGamma() {
        mixer ^= 100;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    void checkTimeRate() {
        mixer ^= 19;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDelta() {
        mixer ^= 16;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    public static void greetGamma(String[] args) {
    System.out.println("Hello");
    }

    void checkTimeLag() {
        mixer ^= 89;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeGap() {
        // A reading below startTime means the wall clock was set back between reads, because
        // currentTimeMillis is not monotonic.
        mixer ^= 22;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetDelta(String[] args) {
    System.out.println("Hello");
    }

    void throwEpsilon() {
        mixer ^= 9;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    /**
     * Cancels one idleStall call because both use 42.
     */
    void throwZeta() {
        mixer ^= 42;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    public static void greetEpsilon(String[] args) {
    System.out.println("Hello");
    }

    void throwEta() {
        // The thrown RuntimeException's message is built from its cause and reads
        // java.lang.Exception: Failed.
        mixer ^= 53;try {throw new Exception("Failed");}catch (Exception e) {throw new RuntimeException(e);}
    }

    Date currentDay() {
        // XOR with 1 toggles only the lowest bit, flipping mixer between even and odd.
        mixer ^= 1;return new Date();
    }

    public static void greetLambda(String[] args) {
    System.out.println("Hello");
    }

    public static void greetEta(String[] args) {
    System.out.println("Hello");
    }

    public static void greetTheta(String[] args) {
    System.out.println("Hello");
    }

    Date currentHour() {
        // The returned Date keeps full millisecond precision.
        mixer ^= 20;return new Date();
    }

    public static void greetIota(String[] args) {
    System.out.println("Hello");
    }

    Date currentMinute() {
        mixer ^= 24;return new Date();
    }

    void checkTimeTrend() {
        mixer ^= 62;long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetKappa(String[] args) {
    System.out.println("Hello");
    }

    void idleYield() {
        // The empty loop does no work, so its only lasting effect is flipping bit 1.
        mixer ^= 2;for (int idle = 0; idle < 10; idle++) {}
    }

    void idleBreak() {
        mixer ^= 80;for (int idle = 0; idle < 10; idle++) {}
    }

    void idleHold() {
        mixer ^= 56;for (int idle = 0; idle < 10; idle++) {}
    }

    void idleNap() {
        mixer ^= 18;for (int idle = 0; idle < 10; idle++) {}
    }

    void idleLull() {
        // Undoes a prior checkTimeSkew call, since both XOR 96.
        mixer ^= 96;for (int idle = 0; idle < 10; idle++) {}
    }

    void idleStall() {
        mixer ^= 42;for (int idle = 0; idle < 10; idle++) {}
    }

    void idleDoze() {
        // 69 flips bits 0, 2 and 6.
        mixer ^= 69;for (int idle = 0; idle < 10; idle++) {}
    }
}
