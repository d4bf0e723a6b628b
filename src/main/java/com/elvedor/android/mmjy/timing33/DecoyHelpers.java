/*
 * Holds an int that each instance method XORs with a fixed constant and then performs one
 * self-contained action. The actions are comparing successive wall-clock readings and printing the
 * result, throwing a RuntimeException around a checked Exception, returning a fresh Date, or
 * running an empty loop. No method reads the field or relies on another, so call order does not
 * matter. The static methods ignore their arguments and print the same greeting.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DecoyHelpers {

    /**
     * Changed only by XOR, so pairs with equal constants cancel: spinIdleLoop and spinHoldLoop
     * both use 0x56, and calling both returns the field to its prior value.
     */
    private int state;

    void checkClockJump() {
        state ^= 0x62;
        // Baseline; the two comparisons below each take a fresh reading instead of reusing one.
        long time = System.currentTimeMillis();

        // Holds only when the system time was set backwards after the baseline was taken.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // A third reading in the same millisecond as the baseline ends here.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure() {
        state ^= 0x4A;
        try {
            // The local throw and catch turn a checked exception into an unchecked one, so callers
            // need no try block or throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always thrown; getCause() on the result returns the original Exception with message
            // "Failed".
            throw new RuntimeException(ex);
        }
    }
    void checkClockDrift() {
        state ^= 0x10;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedError() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        state ^= 0x32;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedCrash() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedBreak() {
        state ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate() {
        state ^= 0x02;
        return new Date();
    }
    void throwWrappedAbort() {
        state ^= 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getTimestamp() {
        // 0x4C is also throwWrappedAbort's constant; getTimestamp followed by throwWrappedAbort
        // leaves the field where it started, even though the second call throws.
        state ^= 0x4C;
        return new Date();
    }
    void wrapFailureException() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getDateStamp() {
        state ^= 0x54;
        return new Date();
    }
    void throwRuntimeError() {
        // Uses 0x10, the same constant as checkClockDrift, so one call of each cancels out.
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getCurrentTimestamp() {
        state ^= 0x21;
        return new Date();
    }
    void throwWrappedGlitch() {
        // 0x4B matches getDateValue, so the pair has no net effect on the field.
        state ^= 0x4B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedWarning() {
        // Shares 0x50 with throwWrappedCrash.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getCurrentDateValue() {
        state ^= 0x4A;
        // 0x4A equals throwWrappedFailure's constant; the two calls together give 0x4A ^ 0x4A = 0.
        return new Date();
    }
    Date getDateNow() {
        state ^= 0x34;
        return new Date();
    }
    void throwRuntimeFailure() {
        // 0x17 is also spinDelayLoop's constant.
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedTrouble() {
        state ^= 0x5C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateValue() {
        state ^= 0x4B;
        return new Date();
    }
    Date getNowDate() {
        state ^= 0x14;
        return new Date();
    }

    void spinBusyLoop() {
        // Ten empty iterations; apart from this XOR the method changes nothing.
        state ^= 0x5D;
        for (int i = 0; i < 10; i++) {}
    }
    void spinIdleLoop() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }
    void spinWaitLoop() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }
    void spinPauseLoop() {
        state ^= 0x0D;
        for (int i = 0; i < 10; i++) {}
    }
    void spinDelayLoop() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }
    void spinHoldLoop() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }
    void spinRestLoop() {
        state ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHelloWorld(String[] args) {
                // Static and argument-free in effect: args is never read and only standard output
                // is touched.
                System.out.println("Hello");
            }

    public static void printHiMessage(String[] args) {
                System.out.println("Hello");
            }

    public static void printHiThere(String[] args) {
                System.out.println("Hello");
            }

    public static void printGreetingText(String[] args) {
                System.out.println("Hello");
            }

    public static void printSalutation(String[] args) {
                System.out.println("Hello");
            }

    public static void printGreetingLine(String[] args) {
                System.out.println("Hello");
            }

    public static void printHelloText(String[] args) {
                System.out.println("Hello");
            }

    public static void printHelloLine(String[] args) {
                System.out.println("Hello");
            }

    public static void printHelloMessage(String[] args) {
                System.out.println("Hello");
            }

    public static void printGreetingWord(String[] args) {
                System.out.println("Hello");
            }

    public static void printHelloNote(String[] args) {
                System.out.println("Hello");
            }
}
