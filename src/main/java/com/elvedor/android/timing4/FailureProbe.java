/*
 * Every instance method here applies its own fixed XOR constant to a private checksum before doing
 * one small task. That task is one of four: returning a fresh Date, comparing clock readings and
 * printing the outcome, throwing a RuntimeException wrapping a checked one, or running an empty
 * ten-step loop. The static greeting methods stand apart and only print. The checksum is never
 * read within the class, so calls need no particular order. The field's final value depends only
 * on which constants were applied an odd number of times.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class FailureProbe {
    /**
     * Starts at 0, and every change is an XOR with a constant from 1 to 100, all below 128, so the
     * value always stays in 0 to 127. For example, spinWait1, spinWait2 and spinWait3 in turn give
     * 1, then 1 ^ 3 = 2, then 2 ^ 6 = 4.
     */
    private int checksum;

    /**
     * Static, so it has no access to the checksum. The args array is not read, so a null array is
     * accepted.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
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
        // Returns a newly made Date each time, stamped with the time of the call.
        checksum ^= 44;
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 28;
        return new Date();
    }

    Date currentDate3() {
        checksum ^= 87;
        return new Date();
    }

    Date currentDate4() {
        checksum ^= 83;
        return new Date();
    }

    Date currentDate5() {
        checksum ^= 51;
        return new Date();
    }

    void checkClock1() {
        checksum ^= 45;
        // The baseline reading. Each comparison below calls the clock again, so the equality check
        // on the else path uses a third reading, not the one tested first.
        long currentTimeMillis = System.currentTimeMillis();
        // Wall-clock time can move back only if the system clock is reset, and only then is this
        // branch taken.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Equal when this new reading falls in the same millisecond as the baseline.
            if (System.currentTimeMillis() == currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock2() {
        checksum ^= 49;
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
        checksum ^= 89;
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
        checksum ^= 85;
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
        checksum ^= 71;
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

    void checkClock6() {
        checksum ^= 12;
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

    void raiseFailure1() {
        // The XOR happens before the throw, so the checksum change survives even though the method
        // always fails.
        checksum ^= 50;
        try {
            // Caught at once and wrapped, so callers see only an unchecked RuntimeException and
            // can get this checked Exception with the message Failed from getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        checksum ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        // 100 is the largest constant in this class. Its highest set bit is 64, which keeps the
        // checksum below 128.
        checksum ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        checksum ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        checksum ^= 25;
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
        // Shares 18 with spinWait9, so a call to each cancels out.
        checksum ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure9() {
        checksum ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure10() {
        checksum ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure11() {
        checksum ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait1() {
        // With an empty body the loop has no effect, leaving the XOR as the method's only result.
        checksum ^= 1;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait2() {
        checksum ^= 3;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait3() {
        checksum ^= 6;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait4() {
        checksum ^= 77;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait5() {
        checksum ^= 68;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait6() {
        // Same constant 1 as spinWait1, so calling both restores the prior checksum.
        checksum ^= 1;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait7() {
        checksum ^= 86;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait8() {
        checksum ^= 91;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait9() {
        // Undoes one call to raiseFailure7, which also applies 18.
        checksum ^= 18;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
