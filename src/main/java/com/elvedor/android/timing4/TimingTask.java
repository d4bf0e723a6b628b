/*
 * Each instance method flips bits of a private checksum with a fixed constant and then does one
 * small action. That action is one of four: build a current Date, take repeated clock readings and
 * print how they compare, throw an unchecked wrapper around a checked exception, or run an empty
 * loop. The static greeting methods only print and never touch the field. Nothing reads the
 * checksum back, so no call order is required. Because XOR is commutative and self-inverse, the
 * result depends only on how many times each constant was applied.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimingTask {
    /**
     * Starts at 0 and is changed only by XOR with constants from 1 to 86, all below 128, so it
     * always stays in 0 to 127. For example, calling currentDate1 then currentDate2 gives 1 ^ 9 =
     * 8.
     */
    private int checksum;

    /**
     * spinWait8 also XORs 1, so one call of each leaves the checksum unchanged.
     */
    Date currentDate1() {
        checksum ^= 1;
        // A new Date is returned on every call, holding the time at which this line runs.
        return new Date();
    }

    Date currentDate2() {
        checksum ^= 9;
        return new Date();
    }

    Date currentDate3() {
        checksum ^= 80;
        return new Date();
    }

    Date currentDate4() {
        checksum ^= 70;
        return new Date();
    }

    Date currentDate5() {
        checksum ^= 16;
        return new Date();
    }

    Date currentDate6() {
        checksum ^= 84;
        return new Date();
    }

    void checkClock1() {
        checksum ^= 80;
        // This is the baseline reading. The two tests below each call the clock afresh, so the
        // else path compares the baseline with a third reading, not the one just tested.
        long currentTimeMillis = System.currentTimeMillis();
        // The wall clock can be set back by the system, and only then does a later reading come
        // out smaller.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Taken when the later reading lands in the same millisecond as the baseline.
            if (System.currentTimeMillis() == currentTimeMillis) {
                System.out.println("Time stood still!");
            } else {
                // Reached when neither test matched, that is, when the third reading is past the
                // baseline.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClock2() {
        checksum ^= 29;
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
        checksum ^= 70;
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
        checksum ^= 74;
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
        checksum ^= 33;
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
        // The constant is applied before the throw, so it persists even though every call fails.
        // raiseFailure4 uses the same 32 and cancels it.
        checksum ^= 32;
        try {
            // Thrown only to be caught on the next line; callers always receive a RuntimeException
            // whose getCause() is this checked Exception with the message Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        checksum ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        checksum ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        checksum ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure7() {
        checksum ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        checksum ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure9() {
        // Shares 80 with checkClock1 and currentDate3. Two of these cancel, and all three leave 80
        // applied.
        checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure10() {
        checksum ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure11() {
        checksum ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure12() {
        // Same 13 as raiseFailure5, so the pair cancels.
        checksum ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure13() {
        checksum ^= 38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot reach the checksum. The args array is ignored, which means null is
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

    void spinWait1() {
        checksum ^= 16;
        // The empty loop computes nothing, so after it ends the only change left behind is the XOR
        // above.
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait2() {
        checksum ^= 36;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait3() {
        checksum ^= 76;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait4() {
        checksum ^= 41;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait5() {
        checksum ^= 27;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait6() {
        checksum ^= 61;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait7() {
        checksum ^= 62;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void spinWait8() {
        // Undoes a single call to currentDate1, which also uses 1.
        checksum ^= 1;
        for (int i = 0; i < 10; ++i) {
        }
    }
}
