/*
 * Repeats the same pattern in a separate class with its own checksum. Instance methods XOR a fixed
 * constant into that private int and then throw, return a new Date, compare clock reads and print,
 * or spin an empty loop. Twelve static methods only print "Hello". Nothing here calls anything
 * else, so call order matters only for the running checksum, which is the XOR of the constants of
 * all instance calls made on that object.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class DecoyHelperB {
    /**
     * Held per instance and not linked to any other class's checksum. It begins at 0, so after a
     * single currentDate1 call it is 0x63.
     */
    private int checksum;

    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        checksum ^= 0x63;
        return new Date();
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

    void throwFailure1() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every path ends here: the checked Exception thrown just above is caught at once and
            // rethrown wrapped, so the method never returns normally.
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        checksum ^= 0x2f;
        return new Date();
    }

    Date currentDate3() {
        checksum ^= 0x14;
        return new Date();
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        checksum ^= 0x50;
        return new Date();
    }

    Date currentDate5() {
        checksum ^= 0x56;
        return new Date();
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        checksum ^= 0x23;
        return new Date();
    }

    public static void printGreeting10(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        // currentDate9 uses the same 0x13, so calling currentDate7 and currentDate9 once each
        // leaves checksum unchanged.
        checksum ^= 0x13;
        return new Date();
    }

    void checkClockSkew1() {
        checksum ^= 0x2c;
        long now = System.currentTimeMillis();
        // Each condition re-reads the clock, so the < and == tests compare now with two different
        // later samples. The first branch needs the wall clock to be set back between reads.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew2() {
        // 0x2 flips only bit 1, so from 0 checksum becomes 2, and a second call returns it to 0.
        checksum ^= 0x2;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure4() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        // 0x55 is shared with currentDate10; one call of each cancels, since 0x55 ^ 0x55 = 0.
        checksum ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        checksum ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        checksum ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        checksum ^= 0x32;
        return new Date();
    }

    public static void printGreeting11(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        checksum ^= 0x13;
        return new Date();
    }

    Date currentDate10() {
        checksum ^= 0x55;
        return new Date();
    }

    /**
     * Static and ignores args; it neither reads nor changes checksum.
     */
    public static void printGreeting12(String[] args) {
        System.out.println("Hello");
    }

    void idleSpin1() {
        checksum ^= 0x2a;
        // The loop counts i from 0 to 9 with an empty body and produces no result.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin2() {
        checksum ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin3() {
        checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin4() {
        checksum ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin5() {
        checksum ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin6() {
        checksum ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin7() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpin8() {
        // As with every idleSpin method, the XOR is the only effect and the method cannot fail.
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++) {
        }
    }
}
