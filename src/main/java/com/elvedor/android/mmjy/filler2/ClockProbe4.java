/*
 * Holds one private int that each instance method flips with its own XOR constant before its task:
 * comparing successive clock readings and printing the result, returning a new Date, throwing a
 * wrapped exception, or running an empty ten-step loop. Since XOR is self-inverse and
 * order-independent, methods that share a constant undo each other, and the final value depends
 * only on how many times each was called, modulo two. The many static printHello methods only
 * print "Hello" and cannot see the field.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Default 0. checkTimeDirection4 then currentDate9 gives 0x5b ^ 0x53 = 0x08.
     */
    private int state;

    /**
     * Static. args is never read, so null or an empty array behaves the same.
     */
    public static void printHello0(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate reads of System.currentTimeMillis decide the branch. "Stood still" needs the
     * third read to equal the first, whatever the second was.
     */
    void checkTimeDirection4() {
        state ^= 0x5b;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Flips 0x32 and then throws. The catch turns the checked Exception into an unchecked
     * RuntimeException, which always propagates to the caller.
     */
    void failWithException7() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        state ^= 0x53;
        return new Date();
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x58 with failWithException15, so calling both, even though each throws, leaves the
     * field unchanged.
     */
    void failWithException12() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate13() {
        state ^= 0x14;
        return new Date();
    }

    Date currentDate14() {
        state ^= 0x7;
        return new Date();
    }

    void failWithException15() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithException16() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello17(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x1a, the same constant as countToTen3.
     */
    Date currentDate18() {
        state ^= 0x1a;
        return new Date();
    }

    void failWithException20() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A wall-clock step backward between the first and second read selects the first message.
     * Otherwise the third read is compared against the first.
     */
    void checkTimeDirection23() {
        state ^= 0x54;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection25() {
        state ^= 0x22;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeDirection27() {
        state ^= 0x1b;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeDirection29() {
        state ^= 0x3c;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Shares 0x4b with countToTen28, so the two cancel.
     */
    Date currentDate30() {
        state ^= 0x4b;
        return new Date();
    }

    public static void printHello31(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeDirection32() {
        state ^= 0x36;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date currentDate34() {
        state ^= 0xa;
        return new Date();
    }

    public static void printHello36(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant 0x34 as countToTen19. Calling both from x returns x.
     */
    void checkTimeDirection37() {
        state ^= 0x34;
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == current) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printHello38(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    void countToTen19() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x57 also appears in countToTen26, so these two methods undo each other.
     */
    void countToTen10() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen3() {
        state ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen21() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen33() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen28() {
        state ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen35() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen26() {
        state ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void countToTen22() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x1 flips only the lowest bit. For example, 0x34 becomes 0x35, and a second call turns it
     * back to 0x34.
     */
    void countToTen1() {
        state ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }
}
