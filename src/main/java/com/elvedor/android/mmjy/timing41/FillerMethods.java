/*
 * Holds helpers with no Android dependency, of the same kinds as in FillerActivity. Instance
 * methods XOR a per-method constant into checksum. Each then prints a clock comparison, returns a
 * new Date, runs an empty ten-step loop or throws a wrapped exception. Static methods print Hello.
 * The only shared state is each instance's checksum, and no helper depends on another having run
 * first.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so each new instance starts with checksum at
 * 0, and flips in one instance never affect another.
 */
public class FillerMethods {

    // Toggled by the methods below; never read.
    private int checksum;

    /**
     * Static and argument-free in effect: args may be null or empty, and the output is always one
     * Hello line on standard output.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The less-than branch can print only when the wall clock moves backwards between reads, such
     * as after a clock adjustment, because currentTimeMillis is not monotonic. Each condition
     * takes its own reading.
     */
    void checkClock2() {
        checksum ^= 0x61;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        checksum ^= 0x15;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date at the current millisecond; callers may change the returned
     * object without affecting later results.
     */
    Date currentDate6() {
        checksum ^= 0x1c;
        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        checksum ^= 0x26;
        return new Date();
    }

    Date currentDate9() {
        checksum ^= 0x3b;
        return new Date();
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClock11() {
        checksum ^= 0x10;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        checksum ^= 0x05;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * checkClock11 uses the same 0x10, so running both once from 0 gives 0x10 and then 0 again.
     */
    Date currentDate13() {
        checksum ^= 0x10;
        return new Date();
    }

    Date currentDate14() {
        checksum ^= 0x1e;
        return new Date();
    }

    /**
     * Wrapping keeps the failure unchecked. A caller catching RuntimeException finds the Exception
     * with message Failed as its cause, and checksum has already taken the 0x0f flip.
     */
    void raiseFailure15() {
        checksum ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure16() {
        checksum ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock17() {
        checksum ^= 0x5e;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like every raiseFailure helper, it never returns normally; code after a call to it in the
     * same block is never reached.
     */
    void raiseFailure18() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate19() {
        checksum ^= 0x07;
        return new Date();
    }

    public static void printHello20(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure21() {
        checksum ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure23() {
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure24() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate27() {
        checksum ^= 0x56;
        return new Date();
    }

    void raiseFailure28() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares its 0x35 pattern with checkClock2: one fresh reading into time1, then a separate
     * clock read for each comparison, printing exactly one of three lines.
     */
    void checkClock29() {
        checksum ^= 0x35;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure30() {
        checksum ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure32() {
        checksum ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * currentDate34 applies 0x19, the same constant as spin31, so calling both once from 0
     * restores 0.
     */
    Date currentDate34() {
        checksum ^= 0x19;
        return new Date();
    }

    void raiseFailure35() {
        checksum ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock36() {
        checksum ^= 0x0d;
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello37(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate38() {
        checksum ^= 0x25;
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body. Only the 0x18 flip survives the call, so repeated
     * calls alternate checksum between two values.
     */
    void spin25() {
        checksum ^= 0x18;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    void spin0() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    void spin33() {
        checksum ^= 0x32;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    void spin22() {
        checksum ^= 0x2b;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    void spin26() {
        checksum ^= 0x1b;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    void spin39() {
        checksum ^= 0x09;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    void spin31() {
        checksum ^= 0x19;
        for (int i = 0; i < 10; i += 1)
            ;
    }

    /**
     * spin3 uses 0x25, the same as currentDate38; one call of each from 0 gives 0x25 and then 0.
     */
    void spin3() {
        checksum ^= 0x25;
        for (int i = 0; i < 10; i += 1)
            ;
    }
}
