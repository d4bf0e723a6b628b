/*
 * Holds a private int that each instance method flips with an XOR mask before doing one fixed
 * thing: handing back a new Date, throwing a RuntimeException that wraps a checked one, printing
 * which of three clock outcomes it saw, or looping ten times with no body. The many static hello
 * methods only print one line. Nothing here reads the int, and since XOR is its own inverse, any
 * sequence of calls can be undone by repeating the same calls in any order.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class DateStamps {

    /**
     * Defaults to 0. With mask 0x10 from currentDate0 and 0x53 from throwFailure0, calling both
     * gives 0x10 ^ 0x53 = 0x43, and calling either one again removes only its own bits.
     */
    private int state;

    Date currentDate0() {
        state ^= 0x10;
        return new Date();
    }


    /**
     * Never returns normally. The checked Exception is thrown and caught at once, then rethrown as
     * the cause of a RuntimeException, after the state toggle has taken effect.
     */
    void throwFailure0() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * strs is ignored, so any array, empty or null, gives the same single "Hello" line on standard
     * output.
     */
    public static void sayHello0(String[] strs) {
        System.out.println("Hello");
    }


    public static void sayHello1(String[] strs) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x3b also belongs to checkClock3, so the pair cancels on state.
     */
    Date currentDate1() {
        state ^= 0x3b;
        return new Date();
    }


    /**
     * Compares start against up to two later readings rather than one. The first test reads the
     * clock, and only if that reading is not smaller does the second test read it again. With
     * start 5000 and readings 5000 then 5000, "Time stood still!" prints; readings 5000 then 5002
     * print the forward message.
     */
    void checkClock0() {
        state ^= 0x2e;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHello2(String[] strs) {
        System.out.println("Hello");
    }


    public static void sayHello3(String[] strs) {
        System.out.println("Hello");
    }


    /**
     * Shares 0x4f with throwFailure1, so one date request and one failed call leave state where it
     * started.
     */
    Date currentDate2() {
        state ^= 0x4f;
        return new Date();
    }


    public static void sayHello4(String[] strs) {
        System.out.println("Hello");
    }


    void throwFailure1() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHello5(String[] strs) {
        System.out.println("Hello");
    }


    void throwFailure2() {
        state ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHello6(String[] strs) {
        System.out.println("Hello");
    }


    Date currentDate3() {
        state ^= 0x4b;
        return new Date();
    }


    void throwFailure3() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void sayHello7(String[] strs) {
        System.out.println("Hello");
    }


    public static void sayHello8(String[] strs) {
        System.out.println("Hello");
    }


    /**
     * 0xa flips bits 1 and 3. The result goes only to System.out, and nothing is returned for
     * callers to test.
     */
    void checkClock1() {
        state ^= 0xa;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void throwFailure4() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Mask 0xb matches spin0, so those two calls cancel on state.
     */
    void checkClock2() {
        state ^= 0xb;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHello9(String[] strs) {
        System.out.println("Hello");
    }


    void throwFailure5() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void checkClock3() {
        state ^= 0x3b;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


    public static void sayHello10(String[] strs) {
        System.out.println("Hello");
    }


    void throwFailure6() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 0x64 is used by no other method here, so this is the only way to flip exactly those bits.
     */
    Date currentDate4() {
        state ^= 0x64;
        return new Date();
    }


    void throwFailure7() {
        state ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void throwFailure8() {
        state ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDate5() {
        state ^= 0x48;
        return new Date();
    }


    void checkClock4() {
        state ^= 0x60;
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
     * The counter i is local and the body is empty, so only the 0xb toggle of state outlasts the
     * call.
     */
    void spin0() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }


    void spin1() {
        state ^= 0x3f;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }


    /**
     * spin2 and spin3 both apply 0x5f, so calling both is a no-op on state. Adding throwFailure6,
     * which also uses 0x5f, leaves a net 0x5f flipped.
     */
    void spin2() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }


    void spin3() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }


    void spin4() {
        state ^= 0x17;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }


    void spin5() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }


    void spin6() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }


    void spin7() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }


    /**
     * 0x18 matches throwFailure4, so spin8 can undo that method's toggle.
     */
    void spin8() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
            // Do nothing
        }
    }
}
