/*
 * Every instance method XORs its own fixed mask into mixState and then does one small,
 * self-contained job: it compares clock readings and prints the result, returns a fresh Date,
 * throws a wrapped exception, or counts down an empty loop. The static sayHello methods only print
 * a line. No method returns or branches on mixState, and no method needs another to run first.
 * Because XOR is order-independent and undoes itself, the field's final value depends only on
 * which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe1 {
    /**
     * Starts at 0 and only ever changes by XOR with masks below 0x80, so it stays within 0..127;
     * for example 0 ^ 0x0e ^ 0x2b = 0x25. The read-modify-write is not synchronized, so concurrent
     * calls on one instance must be coordinated by the caller for every change to land.
     */
    private int mixState;

    void checkTimeFlow1() {
        mixState = mixState ^ 0x0000000e;
        // Each test below calls currentTimeMillis again instead of reusing one later sample, so
        // the two tests see different readings. With first = 1000, a second read of 1000 fails the
        // less-than test, and a third read of 1001 then fails the equality test, so the forward
        // message prints.
        long first = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which is not monotonic, so this branch can be
        // taken if the system time is set backward between reads.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the moment of the call; each call yields a distinct mutable object,
     * so changing one result affects no other.
     */
    Date currentDate1() {
        mixState = mixState ^ 0x0000002b;
        return new Date();
    }

    void checkTimeFlow2() {
        mixState = mixState ^ 0x00000021;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow3() {
        mixState = mixState ^ 0x00000047;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow4() {
        mixState = mixState ^ 0x0000001b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and never dereferences args, so null or an empty array behaves the same; no instance
     * state is touched.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        // Same mask as currentDate1, so one call of each restores mixState: 0x25 ^ 0x2b ^ 0x2b =
        // 0x25.
        mixState = mixState ^ 0x0000002b;
        return new Date();
    }

    Date currentDate3() {
        mixState = mixState ^ 0x00000048;
        return new Date();
    }

    void checkTimeFlow5() {
        mixState = mixState ^ 0x00000054;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        mixState = mixState ^ 0x0000002d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Always reached. The checked Exception carrying "Failed" becomes the cause of an
            // unchecked RuntimeException, so the method needs no throws clause, and callers can
            // get the original from getCause().
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow6() {
        // Shares mask 0x3a with checkTimeFlow9, so calling both cancels out in mixState.
        mixState = mixState ^ 0x0000003a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow7() {
        mixState = mixState ^ 0x0000002f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow8() {
        mixState = mixState ^ 0x0000001d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        // Mask 0x54 matches checkTimeFlow5. The XOR runs before the throw, so one call of each
        // still restores mixState even though this one ends in an exception.
        mixState = mixState ^ 0x00000054;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState = mixState ^ 0x00000030;
        return new Date();
    }

    Date currentDate5() {
        mixState = mixState ^ 0x00000041;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow9() {
        mixState = mixState ^ 0x0000003a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        mixState = mixState ^ 0x00000058;
        return new Date();
    }

    void checkTimeFlow10() {
        mixState = mixState ^ 0x00000052;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate7() {
        mixState = mixState ^ 0x0000000c;
        return new Date();
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        mixState = mixState ^ 0x00000031;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin1() {
        mixState = mixState ^ 0x00000049;
        // Counts t from 10 down to 1, ten passes with an empty body, and has no other effect.
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin2() {
        mixState = mixState ^ 0x0000001f;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin3() {
        // spin3 and spin9 both use 0x5a, so running the pair leaves mixState unchanged.
        mixState = mixState ^ 0x0000005a;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin4() {
        mixState = mixState ^ 0x0000000a;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin5() {
        mixState = mixState ^ 0x00000055;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin6() {
        mixState = mixState ^ 0x00000064;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin7() {
        mixState = mixState ^ 0x00000037;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin8() {
        mixState = mixState ^ 0x00000025;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin9() {
        mixState = mixState ^ 0x0000005a;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin10() {
        // Like every other mask in the class, 0x1e fits in seven bits, so bit 7 and above of
        // mixState are never set.
        mixState = mixState ^ 0x0000001e;
        for (int t = 10; t > 0; t--) {
        }
    }

}
