/*
 * Keeps a private int that each instance method flips with a fixed XOR mask, then returns a new
 * Date, reports clock movement, throws a wrapped failure, or runs an empty loop. Clock checks are
 * the most common members. Each one reads currentTimeMillis as a start value and compares fresh
 * readings against it to print one of three messages. The static printHello methods only print
 * "Hello" and leave the int alone. Several masks repeat: checkClock11, checkClock24 and loop0 all
 * use 0x33, so running all three leaves 0x33, while any two of them cancel.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DateUtils {

    /**
     * Int default 0, changed only by XOR. checkClock15 and currentDate16 both use 0x15, so calling
     * the pair leaves it unchanged.
     */
    private int state;

    /**
     * Applies mask 0x64 first, so state changes whichever message is printed.
     */
    void checkClock1() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        // The equality test below reads the clock again rather than reusing this reading. With
        // start 2000, readings of 2000 and then 2001 fall through to the forward message.
        if (System.currentTimeMillis() < start) {
            // Needs the wall clock to be set back between readings, since currentTimeMillis is not
            // monotonic.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed when the second reading falls in the same millisecond as start.
            System.out.println("Time stood still!");
        } else {
            // The usual outcome once at least one millisecond passes between the start reading and
            // the last reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static helper that prints "Hello". It has no instance, so state is untouched, and args is
     * never read.
     */
    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date for the current moment; from 0, state becomes 0x3c.
     */
    Date currentDate5() {
        state ^= 0x3c;
        return new Date();
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock7() {
        state ^= 0x26;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 0x63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x33 is also used by checkClock24 and loop0: any two of them cancel, and all three
     * leave 0x33.
     */
    void checkClock11() {
        state ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock12() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock15() {
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate16() {
        state ^= 0x15;
        return new Date();
    }

    Date currentDate18() {
        state ^= 0x13;
        return new Date();
    }

    public static void printHello19(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The XOR with 0x32 runs before the throw, so state keeps the change even though this call
     * always ends abruptly.
     */
    void throwFailure20() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception means the signature needs no throws clause. The
            // caller receives a RuntimeException whose cause has the message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date currentDate23() {
        state ^= 0x20;
        return new Date();
    }

    void checkClock24() {
        state ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate25() {
        state ^= 0x23;
        return new Date();
    }

    /**
     * Mask 0x54 is shared with loop35, so this check and that loop together leave state as it was.
     */
    void checkClock26() {
        state ^= 0x54;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate27() {
        state ^= 0x58;
        return new Date();
    }

    public static void printHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    void checkClock30() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello33(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrapping as throwFailure20 but with mask 0x17. From 0x32 left by that method, state
     * becomes 0x32 ^ 0x17 = 0x25.
     */
    void throwFailure36() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate37() {
        state ^= 0x2a;
        return new Date();
    }

    public static void printHello39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the XOR changes the object; the empty loop counts i from 0 to 9 and returns nothing.
     */
    void loop38() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop34() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop0() {
        state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop14() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop22() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop9() {
        state ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 0xf flips the four lowest bits, so from 0x33 state becomes 0x3c, the same value
     * currentDate5 leaves from 0.
     */
    void loop31() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop17() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop10() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop13() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop21() {
        state ^= 0x3b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop3() {
        state ^= 0x44;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loop32() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last method. Its 0x54 combined with 0x33 from loop0 gives 0x67 in state.
     */
    void loop35() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }
}
