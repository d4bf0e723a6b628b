/*
 * Holds small instance actions that each XOR their own mask into a private int before acting. The
 * actions are returning a new Date, printing which way the clock moved between reads, running an
 * empty ten-step loop, or failing with a wrapped exception. Calls are independent of one another
 * and may come in any order. The field's final value is the XOR of every mask applied, so a mask
 * applied twice drops out.
 */
package com.elvedor.android.mmjy.dtucgab26;

import java.util.Date;

public class ErrorThrower {
    /**
     * Begins at 0. Four methods here share mask 0x4a (currentDate1, throwFailure21,
     * throwFailure28, throwFailure31), so any two of them together cancel and any three equal one.
     */
    private int state;
    Date currentDate0() {
        state ^= 0x2f;
        return new Date();
    }
    Date currentDate1() {
        state ^= 0x4a;
        return new Date();
    }
    /**
     * Wraps the thrown Exception in a RuntimeException, so the checked failure escapes without a
     * throws clause and the method never returns. Its mask 0x5a still lands first, and a later
     * currentDate36 undoes it.
     */
    void throwFailure3() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate4() {
        state ^= 0x44;
        return new Date();
    }
    void loop5() {
        state ^= 0x5b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loop6() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwFailure7() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints exactly one of three lines per call, and each comparison reads the clock anew. With
     * before = 500, a second read of 501 skips the first branch and a third read of 502 gives the
     * forward message, while 500 on both later reads gives the standstill message.
     */
    void checkTime8() {
        state ^= 0xf;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * From 0, loop9 and throwFailure13 both apply 0x24, so calling the pair returns the field to
     * 0. The ten-pass loop changes nothing else.
     */
    void loop9() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Shares mask 0x5f with checkTime34, so running both checks leaves the field unchanged while
     * printing two lines.
     */
    void checkTime10() {
        state ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so it has no access to the field. The args array is ignored, and null prints the
     * same as any other value.
     */
    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure13() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void loop12() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date currentDate15() {
        state ^= 0x57;
        return new Date();
    }
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure17() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure18() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate19() {
        state ^= 0x5e;
        return new Date();
    }
    void loop14() {
        state ^= 0x1b;
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwFailure20() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure21() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure22() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * 0x4 is the smallest mask here; applying it to loop24's 0x48 gives 0x4c.
     */
    void loop2() {
        state ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }
    void throwFailure23() {
        state ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure25() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * currentTimeMillis reports wall-clock time, which the system may set backward, so the first
     * branch fires when the second read is earlier than before.
     */
    void checkTime26() {
        state ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure28() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure29() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure31() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTime32() {
        state ^= 0x51;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The Date is built after the mask, so it reflects the time the call ends. A caller holding it
     * keeps a separate mutable object from every later call.
     */
    Date currentDate33() {
        state ^= 0x17;
        return new Date();
    }
    void checkTime34() {
        state ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate35() {
        state ^= 0x4f;
        return new Date();
    }
    Date currentDate36() {
        state ^= 0x5a;
        return new Date();
    }
    /**
     * The RuntimeException keeps the original Exception as its cause, so getCause returns it with
     * message "Failed", while the outer message is that cause's toString.
     */
    void throwFailure37() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTime38() {
        state ^= 0x30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loop39() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Ten passes of an empty loop with a local counter; only the 0x48 mask outlives the call.
     */
    void loop24() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) {
        }
    }
}
