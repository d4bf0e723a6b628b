/*
 * Holds a private int that every instance method changes by XOR with a per-method mask before
 * doing its work. Most methods here end by throwing a RuntimeException that wraps a checked
 * Exception. The rest read the clock and print, return a new Date, or run a fixed ten-step empty
 * loop. The static sayHello methods print and leave instance state alone. Calls may come in any
 * order, and repeating a method undoes its own change to the field.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ErrorProbe2 {
    /**
     * Only XOR with constants under 0x80 modifies it, so from its default of 0 it stays in 0..127.
     * Updates are unsynchronized read-modify-write, so sharing one instance across threads needs
     * outside coordination.
     */
    private int mixState;

    void throwWrapped1() {
        // The mask is applied before the throw, so the field keeps the change even though this
        // method never returns normally.
        mixState = mixState ^ 0x00000032;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Runs on every call. The RuntimeException's cause is the Exception with message
            // "Failed", so a caller catching RuntimeException can inspect or rethrow the original.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped2() {
        mixState = mixState ^ 0x00000021;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        mixState = mixState ^ 0x00000037;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        // Allocates a new Date holding the current time; nothing is cached, so two calls give
        // separate objects that may differ by a few milliseconds.
        mixState = mixState ^ 0x00000005;
        return new Date();
    }

    void throwWrapped4() {
        mixState = mixState ^ 0x00000046;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        // 0x3f is also used by checkTimeFlow2 and currentDate4. Three applications leave a net
        // 0x3f, for example 0 ^ 0x3f ^ 0x3f ^ 0x3f = 0x3f, while any two of them cancel.
        mixState = mixState ^ 0x0000003f;
        return new Date();
    }

    /**
     * Ignores args entirely, so null is accepted; being static, it has no mixState to change.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow1() {
        mixState = mixState ^ 0x00000019;
        // The second and third comparisons each take a fresh clock reading, so a reading equal to
        // first in one test can be followed by a later one in the next. For example, first = 500,
        // reads 500 then 501 gives the forward message.
        long first = System.currentTimeMillis();
        // Possible because currentTimeMillis tracks adjustable wall-clock time, which can move
        // backward between calls.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            // Printed only if the third read lands in the same millisecond as first.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixState = mixState ^ 0x0000001d;
        return new Date();
    }

    void throwWrapped5() {
        mixState = mixState ^ 0x0000002a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow2() {
        mixState = mixState ^ 0x0000003f;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        mixState = mixState ^ 0x0000003f;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow3() {
        mixState = mixState ^ 0x00000050;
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
        mixState = mixState ^ 0x00000045;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        // currentDate5 and checkTimeFlow4 share 0x47, so calling both restores mixState.
        mixState = mixState ^ 0x00000047;
        return new Date();
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow4() {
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

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixState = mixState ^ 0x0000004a;
        return new Date();
    }

    Date currentDate7() {
        mixState = mixState ^ 0x00000058;
        return new Date();
    }

    void checkTimeFlow5() {
        mixState = mixState ^ 0x00000059;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeFlow6() {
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

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped7() {
        // Shares 0x40 with checkTimeFlow8. The XOR precedes the throw, so the pair cancels even if
        // the caller catches this exception and moves on.
        mixState = mixState ^ 0x00000040;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow7() {
        mixState = mixState ^ 0x0000004d;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow8() {
        mixState = mixState ^ 0x00000040;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        mixState = mixState ^ 0x0000004f;
        return new Date();
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFlow9() {
        mixState = mixState ^ 0x0000003b;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    void spin1() {
        // After the mask, the loop runs exactly ten times, with t going 10 down to 1. The empty
        // body leaves nothing but the XOR behind.
        mixState = mixState ^ 0x0000004c;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin2() {
        // 0x54 flips bits 2, 4 and 6; a second call flips them back.
        mixState = mixState ^ 0x00000054;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin3() {
        mixState = mixState ^ 0x0000000b;
        for (int t = 10; t > 0; t--) {
        }
    }

    void spin4() {
        // 0x08 flips only bit 3, so successive calls toggle that single bit: 0 to 8 and back to 0.
        mixState = mixState ^ 0x00000008;
        for (int t = 10; t > 0; t--) {
        }
    }

}
