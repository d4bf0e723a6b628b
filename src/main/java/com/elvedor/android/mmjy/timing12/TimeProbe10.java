/*
 * Keeps one private int that each instance method updates by XOR with its own fixed mask as its
 * first step. After that, each method either compares three clock readings and prints one of three
 * messages, throws a RuntimeException wrapping a checked Exception, returns a new Date, or runs a
 * ten-pass empty loop. The static sayHello methods only print. No method depends on another or on
 * call order. Two calls that use the same mask, including a method run twice, leave the field
 * unchanged.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe10 {
    /**
     * Begins at 0 and is modified only by XOR with masks under 0x80, so its value stays in 0..127.
     * Each update is an unsynchronized read-modify-write, so concurrent use of one instance needs
     * external locking for every flip to take effect.
     */
    private int mixState;

    void checkTimeFlow1() {
        // Mask 0x0d is also used by currentDate8, so one call of each brings mixState back to its
        // prior value.
        mixState = mixState ^ 0x0000000d;
        // Later comparisons do not reuse a single second sample; each reads the clock anew. So
        // first = 2000, second read 2000, third read 2001 yields the forward message, not the
        // still message.
        long first = System.currentTimeMillis();
        // Reachable because currentTimeMillis reports wall-clock time, which can be set back
        // between the reads.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        // The XOR happens before the exception, so 0x20 stays applied. Combined with
        // throwWrapped6's 0x40, the field gets 0x20 ^ 0x40 = 0x60 from a zero start.
        mixState = mixState ^ 0x00000020;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here. The thrown RuntimeException carries the "Failed" Exception as
            // its cause, which callers can retrieve with getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        mixState = mixState ^ 0x00000042;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args, so null or any array gives the same single "Hello" line.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        mixState = mixState ^ 0x0000003f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        // 0x01 flips only the lowest bit, so each call toggles whether mixState is odd.
        mixState = mixState ^ 0x00000001;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow2() {
        mixState = mixState ^ 0x0000002e;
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
        // checkTimeFlow3 and spin6 both use 0x1b, so calling the two cancels their effect on
        // mixState.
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

    void throwWrapped5() {
        mixState = mixState ^ 0x0000001d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow4() {
        mixState = mixState ^ 0x00000045;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow5() {
        mixState = mixState ^ 0x00000018;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped6() {
        mixState = mixState ^ 0x00000040;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow6() {
        mixState = mixState ^ 0x0000000a;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        // Each call constructs a new Date for the current instant; callers own the returned object
        // and can modify it without affecting later results.
        mixState = mixState ^ 0x00000049;
        return new Date();
    }

    Date currentDate2() {
        mixState = mixState ^ 0x00000034;
        return new Date();
    }

    void checkTimeFlow7() {
        mixState = mixState ^ 0x00000019;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixState = mixState ^ 0x00000053;
        return new Date();
    }

    Date currentDate4() {
        mixState = mixState ^ 0x0000002d;
        return new Date();
    }

    void throwWrapped7() {
        mixState = mixState ^ 0x00000033;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped8() {
        mixState = mixState ^ 0x00000026;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixState = mixState ^ 0x0000001f;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState = mixState ^ 0x0000000b;
        return new Date();
    }

    Date currentDate7() {
        mixState = mixState ^ 0x00000011;
        return new Date();
    }

    Date currentDate8() {
        mixState = mixState ^ 0x0000000d;
        return new Date();
    }

    void checkTimeFlow8() {
        // 0x07 flips the three lowest bits; for example, 0x60 becomes 0x67.
        mixState = mixState ^ 0x00000007;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9() {
        // 0x64 is the largest mask in the class and still fits in seven bits, keeping mixState
        // under 0x80.
        mixState = mixState ^ 0x00000064;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin1() {
        // Applies its mask, then counts t from 10 to 1 with an empty body, ten iterations with no
        // further effect.
        mixState = mixState ^ 0x00000056;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin2() {
        mixState = mixState ^ 0x0000002b;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin3() {
        mixState = mixState ^ 0x00000041;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin4() {
        mixState = mixState ^ 0x00000047;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin5() {
        mixState = mixState ^ 0x00000037;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin6() {
        mixState = mixState ^ 0x0000001b;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin7() {
        mixState = mixState ^ 0x0000000c;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin8() {
        // Mask 0x44 flips bits 2 and 6; a second call of spin8 flips them back.
        mixState = mixState ^ 0x00000044;
        for (int t = 10; t > 0; t--) {
        }
    }

}
