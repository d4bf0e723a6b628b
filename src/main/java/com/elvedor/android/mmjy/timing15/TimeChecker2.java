/*
 * Holds one private int that every instance method toggles with a fixed XOR constant before doing
 * a small self-contained task. The tasks are comparing successive wall-clock readings and printing
 * which way time moved, returning a fresh Date, throwing a wrapped exception, or counting a loop
 * to ten. The static methods ignore their argument array, print the same greeting and never touch
 * the int. Because XOR is its own inverse and order-independent, the int's value depends only on
 * how many times each constant has been applied, not on the order of the calls.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeChecker2 {
    /**
     * Starts at 0 and is only ever XORed, never read inside this class. Methods that share a
     * constant cancel each other, so today() followed by clockDate() (both 79) leaves it at 0
     * again.
     */
    private int flags;

    /**
     * Reads the clock three times: once into candidate, then once more for each comparison, so the
     * equality test uses a later reading than the less-than test. System.currentTimeMillis is
     * wall-clock time and can step backwards when the system time is changed, which is how the
     * first branch can be reached.
     */
    void checkClockOrder() {
        flags ^= 56; // 0x38
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as an
     * unchecked RuntimeException, so callers need no throws clause and can reach the original,
     * with message "Failed", through getCause(). The flags toggle runs first and stays applied
     * even though the method exits abnormally.
     */
    void throwWrapped() {
        flags ^= 93; // 0x5d
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    /**
     * Static and tied to no instance; the array is never read, so null or empty input makes no
     * difference.
     */
    public static void printHello(String[] argument_container) {
        System.out.println("Hello");
    }

    /**
     * Same three-reading comparison as checkClockOrder. Its constant 3 flips the two lowest bits,
     * so flags 5 becomes 6.
     */
    void checkClockSkew() {
        flags ^= 3;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Returns a new Date holding the current time to the millisecond. Every call allocates a
     * separate object, so changing one result does not affect later ones.
     */
    Date currentDate() {
        flags ^= 49; // 0x31
        return new Date();
    }

    public static void printGreeting(String[] argument_container) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        flags ^= 41;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printBanner(String[] argument_container) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        flags ^= 8;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockJitter() {
        flags ^= 80; // 0x50
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Behaves like throwWrapped apart from its toggle constant; the toggle runs before the throw
     * and is not undone.
     */
    void throwAsRuntime() {
        flags ^= 91; // 0x5b
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    public static void printIntro(String[] argument_container) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        flags ^= 22;
        long candidate = System.currentTimeMillis();
        if (System.currentTimeMillis() < candidate) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == candidate) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * today, clockDate and nowDate all apply 79, so any two of them called back to back restore
     * flags to its earlier value.
     */
    Date today() {
        flags ^= 79; // 0x4f
        return new Date();
    }

    void throwLogged() {
        flags ^= 96; // 0x60
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    Date clockDate() {
        flags ^= 79;
        return new Date();
    }

    public static void printWelcome(String[] argument_container) {
        System.out.println("Hello");
    }

    /**
     * Shares constant 26 with spinBurn; calling both returns flags to where it started.
     */
    void throwChained() {
        flags ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    Date nowDate() {
        flags ^= 79;
        return new Date();
    }

    void throwNested() {
        flags ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    public static void printStart(String[] argument_container) {
        System.out.println("Hello");
    }

    void throwFailed() {
        flags ^= 98; // 0x62
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    public static void printOpen(String[] argument_container) {
        System.out.println("Hello");
    }

    public static void printReady(String[] argument_container) {
        System.out.println("Hello");
    }

    void throwRewrapped() {
        flags ^= 70; // 0x46
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    public static void printLaunch(String[] argument_container) {
        System.out.println("Hello");
    }

    Date stampNow() {
        flags ^= 94; // 0x5e
        return new Date();
    }

    public static void printNotice(String[] argument_container) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] argument_container) {
        System.out.println("Hello");
    }

    void throwBoxed() {
        flags ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception error_container) {
            throw new RuntimeException(error_container);
        }
    }

    /**
     * Counts i from 0 up to 10 and returns, printing nothing, so the flags toggle is its only
     * lasting effect.
     */
    void spinIdle() {
        flags ^= 28;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinWait() {
        flags ^= 57; // 0x39
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinPause() {
        flags ^= 11;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTick() {
        flags ^= 73; // 0x49
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinStep() {
        flags ^= 2;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinCount() {
        flags ^= 65; // 0x41
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinBurn() {
        flags ^= 26;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinHold() {
        flags ^= 89; // 0x59
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelay() {
        flags ^= 69; // 0x45
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Applies 8 like checkClockDrift, so the pair cancels: flags 12 becomes 4 after one call and
     * 12 again after the other.
     */
    void spinRest() {
        flags ^= 8;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
