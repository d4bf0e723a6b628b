/*
 * Holds more Date factories than its neighbours, alongside clock-direction checks, always-throwing
 * wrappers, empty loops and static greeting printers. Each instance method first XORs its own
 * constant into a private int checksum. That field is the only state; each instance keeps its own
 * value, and calls may come in any order. Constants repeat here too: currentDate1 and currentDate4
 * both use 1, and wrapFailure9, currentDate11 and idleLoop8 all use 17.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DelayProbe {

    /**
     * Each instance begins at 0. Every constant XORed in is below 128, so the value always stays
     * within 0..127; for example, 0 ^ 23 = 23 after checkClockDrift1.
     */
    private int checksum;

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift1() {
        checksum ^= 23;
        long now = System.currentTimeMillis();
        // currentTimeMillis counts milliseconds, so the reads in one call usually fall in the same
        // millisecond and "Time stood still!" is the common output. The other two messages need
        // the second read to cross a millisecond boundary, or the first read to come after the
        // system clock was set back.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * currentDate1 and currentDate4 both XOR 1, which flips only the lowest bit, so one call to
     * each leaves checksum unchanged.
     */
    Date currentDate1() {
        checksum ^= 1;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The RuntimeException that leaves this method wraps the checked one, so getCause() on it
     * returns an Exception whose getMessage() is "Failed".
     */
    void wrapFailure1() {
        checksum ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure2() {
        checksum ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        checksum ^= 39;
        return new Date();
    }

    void wrapFailure3() {
        checksum ^= 70;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate3() {
        checksum ^= 89;
        return new Date();
    }

    void wrapFailure4() {
        checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure5() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure6() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure7() {
        checksum ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFailure8() {
        checksum ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate4() {
        checksum ^= 1;
        return new Date();
    }

    Date currentDate5() {
        checksum ^= 55;
        return new Date();
    }

    void wrapFailure9() {
        checksum ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate6() {
        checksum ^= 29;
        return new Date();
    }

    void wrapFailure10() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift2() {
        // The constant 48 is shared with currentDate10 and idleLoop4. Together these three add 48
        // to checksum when their total number of calls is odd, and nothing when it is even.
        checksum ^= 48;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        checksum ^= 38;
        return new Date();
    }

    Date currentDate8() {
        checksum ^= 99;
        return new Date();
    }

    void checkClockDrift3() {
        checksum ^= 64;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        checksum ^= 15;
        return new Date();
    }

    void checkClockDrift4() {
        checksum ^= 31;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        checksum ^= 48;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        checksum ^= 17;
        return new Date();
    }

    /**
     * Returns nothing and the loop leaves no value, so the only effect is checksum ^= 50: 0
     * becomes 50, and a second call makes it 0 again.
     */
    void idleLoop1() {
        checksum ^= 50;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop2() {
        checksum ^= 84;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop3() {
        checksum ^= 22;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop4() {
        checksum ^= 48;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop5() {
        checksum ^= 53;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop6() {
        checksum ^= 42;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop7() {
        checksum ^= 32;
        for (int i = 0; i < 10; ++i);
    }

    void idleLoop8() {
        // Shares 17 with wrapFailure9 and currentDate11, so for checksum these three act as a
        // single toggle.
        checksum ^= 17;
        for (int i = 0; i < 10; ++i);
    }
}
