/*
 * Each instance method first XORs its own fixed constant into one private int. It then does one
 * small job: returns a new Date, throws a wrapped exception, prints which way the wall clock moved
 * between readings, or runs an empty ten-step loop. The static greet methods only print a greeting
 * and cannot reach that int. No method calls another, so callers may use them in any order.
 * Because XOR is commutative and undoes itself, the int depends only on which methods ran an odd
 * number of times, not on the order they ran in.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class Scheduler {
    /**
     * Starts at 0 as an int field default. Every constant XORed into it lies between 0x2 and 0x63,
     * all below 0x80, so the value always stays within 0..127. For example, currentDate0 then
     * currentDate1 gives 0x63 ^ 0x10 = 0x73 (115).
     */
    private int counter;

    /**
     * Returns a fresh Date for the moment of the call. The XOR runs first, so counter changes even
     * if the caller ignores the date. Two calls cancel out, since 0x63 ^ 0x63 = 0.
     */
    Date currentDate0() {
        counter ^= 0x63;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as a
     * RuntimeException, so callers need no throws clause. The XOR above runs before the throw and
     * is not undone, so a caller that catches the exception still sees counter changed by 0x32.
     */
    void failWithError0() {
        counter ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception, with message "Failed", becomes the cause, so getCause() on
            // the thrown RuntimeException returns it.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it cannot touch counter. args is never read, so any array, including null, prints
     * the same line.
     */
    public static void greet0(String[] args) {
        System.out.println("Hello");
    }

    void failWithError1() {
        counter ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        counter ^= 0x10;
        return new Date();
    }

    public static void greet1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        counter ^= 0x35;
        return new Date();
    }

    public static void greet2(String[] args) {
        System.out.println("Hello");
    }

    public static void greet3(String[] args) {
        System.out.println("Hello");
    }

    void failWithError2() {
        counter ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void failWithError3() {
        counter ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError4() {
        counter ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        counter ^= 0x3b;
        return new Date();
    }

    void failWithError5() {
        // Uses the same 0x54 as failWithError6. Calling both leaves counter as it was, just like
        // calling either one twice.
        counter ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError6() {
        counter ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x62 with currentDate6, so one call of each cancels out in counter.
     */
    Date currentDate4() {
        counter ^= 0x62;
        return new Date();
    }

    Date currentDate5() {
        counter ^= 0x58;
        return new Date();
    }

    void failWithError7() {
        counter ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores one wall-clock reading, then compares it with later readings to print whether time
     * went back, stood still or moved on. The stored value never changes, but each test makes a
     * fresh currentTimeMillis call.
     */
    void checkClock0() {
        counter ^= 0x39;
        long currentTimeMillis = System.currentTimeMillis();

        // The wall clock can be set back, so a later reading below the stored one reaches this
        // branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached only when a third reading equals the stored one, because the else-if makes
            // its own call. With 1000 stored, a second reading of 1000 skips the first branch; if
            // the third reading is then 1001, the forward message prints instead.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, i.e. the third reading is later than the stored one.
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock1() {
        counter ^= 0x27;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet5(String[] args) {
        System.out.println("Hello");
    }

    void failWithError8() {
        counter ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        counter ^= 0x14;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithError9() {
        counter ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        counter ^= 0x62;
        return new Date();
    }

    void checkClock3() {
        counter ^= 0x51;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    void failWithError10() {
        counter ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        counter ^= 0x56;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        counter ^= 0x59;
        return new Date();
    }

    public static void greet8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        counter ^= 0x28;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same 0x39 as checkClock0, so running both once leaves counter unchanged while still
     * printing twice.
     */
    void checkClock6() {
        counter ^= 0x39;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet9(String[] args) {
        System.out.println("Hello");
    }

    public static void greet10(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR is the method's only lasting effect. The loop counts i from 0 to 9 with an empty
     * body and changes nothing else.
     */
    void idleLoop0() {
        counter ^= 0x2d;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idleLoop1() {
        counter ^= 0x32;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * From a counter of 0, idleLoop0, idleLoop1 and idleLoop2 give 0x2d ^ 0x32 ^ 0x2a = 0x35 in
     * any order.
     */
    void idleLoop2() {
        counter ^= 0x2a;
        for (int i = 0; i < 10; i++) {

        }
    }
}
