/*
 * Each instance method folds a fixed constant into the private checksum by XOR and then does one
 * small action. That action is one of four: return a fresh Date, compare wall-clock readings and
 * print the outcome, throw a wrapped exception, or run an empty ten-step loop. The static greeting
 * methods cannot reach the instance field and only print. No method reads the checksum, so calls
 * may come in any order. XOR makes its final value depend only on which methods ran an odd number
 * of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class ClockProbe7 {
    /**
     * Starts at 0 and changes only by XOR with constants from 2 to 100, all below 128, so it
     * always stays within 0 to 127. For example, calling currentDate1 then currentDate2 gives 63 ^
     * 62 = 1.
     */
    private int checksum;

    /**
     * Static, so it leaves the checksum alone. The args array is never read, so a null array is
     * accepted. Because it is not named main, the JVM will not treat it as an entry point.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure1() {
        // The XOR runs before the throw, so it sticks even though every call fails. currentDate4
        // uses the same 38, so calling both methods restores the earlier value.
        checksum ^= 38;
        try {
            // The checked exception is caught at once and rethrown unchecked, so callers need no
            // throws clause and reach the original through getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // Each call builds a new Date for the moment of the call, so a caller may change the
        // returned object without touching later results.
        checksum ^= 63;
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 62;
        return new Date();
    }

    Date currentDate3() {
        checksum ^= 81;
        return new Date();
    }

    Date currentDate4() {
        checksum ^= 38;
        return new Date();
    }

    Date currentDate5() {
        checksum ^= 23;
        return new Date();
    }

    Date currentDate6() {
        checksum ^= 56;
        return new Date();
    }

    Date currentDate7() {
        checksum ^= 67;
        return new Date();
    }

    Date currentDate8() {
        checksum ^= 2;
        return new Date();
    }

    void checkClock1() {
        checksum ^= 65;
        // This first reading is the baseline. Each test below calls the clock again instead of
        // reusing one second reading, so the equality test on the else path compares a third
        // reading.
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so this branch is taken only if the system
        // clock is set back between the two readings.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equal values come whenever the baseline and this reading fall in the same
            // millisecond tick.
            if (System.currentTimeMillis() == currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock2() {
        checksum ^= 59;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock3() {
        checksum ^= 4;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock4() {
        checksum ^= 18;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock5() {
        checksum ^= 21;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseFailure2() {
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        checksum ^= 24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        checksum ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure7() {
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        checksum ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure9() {
        checksum ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait1() {
        checksum ^= 48;
        // The loop has no body and yields no value, so the checksum update is this method's only
        // lasting effect.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait2() {
        checksum ^= 77;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait3() {
        checksum ^= 57;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait4() {
        checksum ^= 3;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait5() {
        checksum ^= 71;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait6() {
        checksum ^= 100;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait7() {
        checksum ^= 10;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait8() {
        // Uses the same constant 3 as spinWait4, so calling both returns the checksum to where it
        // was.
        checksum ^= 3;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait9() {
        // Shares 10 with spinWait7 and raiseFailure8. Any two of the three cancel, while all three
        // together leave a net XOR of 10.
        checksum ^= 10;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
