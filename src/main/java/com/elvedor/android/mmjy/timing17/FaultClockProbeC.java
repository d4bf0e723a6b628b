/*
 * Keeps a single private int per object and has each instance method XOR a fixed constant into it
 * before running one simple action. The action is an empty ten-step loop, building a Date, three
 * reads of the wall clock with a printed verdict, or throwing a wrapped exception. Methods can be
 * called in any order and only touch that field. Its final value is the XOR of the constants of
 * methods called an odd number of times, so equal constants cancel in pairs.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class FaultClockProbeC {
    /**
     * Starts at 0 for each new object and is never assigned directly, only toggled. For example,
     * spinA then spinB gives 0x11 ^ 0x2b = 0x3a.
     */
    private int state;
    void spinA() {
        state ^= 0x11;
        // The loop runs ten times with no body, so the toggle above is all the method changes.
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateA() {
        state ^= 0x5e;
        // Every call returns a distinct Date capturing the time of that call in milliseconds.
        return new Date();
    }
    // kill by rethrowing wrapped
    void failRethrowA() {
        // Flipped before the throw, so the bits stay set after the exception reaches the caller.
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked Exception into an unchecked one. Callers need no catch
            // clause, but must expect this method to end with a RuntimeException on every call.
            throw new RuntimeException(e);
        }
    }
    void spinB() {
        state ^= 0x2b;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateB() {
        state ^= 0x52;
        return new Date();
    }
    // kill by rethrowing wrapped
    void failRethrowB() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinC() {
        state ^= 0x62;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateC() {
        state ^= 0x0b;
        // Shares 0x0b with currentDateF, so calling both leaves the field unchanged.
        return new Date();
    }
    void checkClockA() {
        state ^= 0x4d;
        // The baseline reading. The two conditions each take their own later reading, so up to
        // three clock samples are involved per call.
        long then = System.currentTimeMillis();
        // Holds only when the wall clock was adjusted backward between reads.
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // kill by rethrowing wrapped
    void failRethrowC() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateD() {
        state ^= 0x30;
        return new Date();
    }
    void checkClockB() {
        state ^= 0x40;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinD() {
        state ^= 0x59;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateE() {
        // Same 0x54 as checkClockC, so a date creation and that clock check cancel out.
        state ^= 0x54;
        return new Date();
    }
    // kill by rethrowing wrapped
    void failRethrowD() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateF() {
        state ^= 0x0b;
        return new Date();
    }
    void spinE() {
        state ^= 0x22;
        for (int i=0; i<10; i++) {
        }
    }
    Date currentDateG() {
        state ^= 0x5d;
        return new Date();
    }
    void checkClockC() {
        state ^= 0x54;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // Print out hello
    public static void printHelloA(String s[]) {
        // Static, ignores both its argument and the field, and only prints.
        System.out.println("Hello");
    }
    // kill by rethrowing wrapped
    void failRethrowE() {
        // Three methods use 0x3e: this one, checkClockE and checkClockF. Calling all three once
        // leaves 0x3e ^ 0x3e ^ 0x3e = 0x3e, since an odd count keeps the bits set.
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinF() {
        // Same 0x5e as currentDateA, another canceling pair.
        state ^= 0x5e;
        for (int i=0; i<10; i++) {
        }
    }
    void checkClockD() {
        // Shares 0x13 with failRethrowJ, so that pair restores the field.
        state ^= 0x13;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    // kill by rethrowing wrapped
    void failRethrowF() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinG() {
        state ^= 0x3b;
        for (int i=0; i<10; i++) {
        }
    }
    // Print out hello
    public static void printHelloB(String s[]) {
        System.out.println("Hello");
    }
    void spinH() {
        state ^= 0x2f;
        for (int i=0; i<10; i++) {
        }
    }
    // kill by rethrowing wrapped
    void failRethrowG() {
        // Shares 0x26 with failRethrowC, so those two failing calls cancel.
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    // kill by rethrowing wrapped
    void failRethrowH() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockE() {
        state ^= 0x3e;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinI() {
        state ^= 0x39;
        for (int i=0; i<10; i++) {
        }
    }
    // kill by rethrowing wrapped
    void failRethrowI() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinJ() {
        // Same 0x22 as spinE, so two different spin methods undo each other.
        state ^= 0x22;
        for (int i=0; i<10; i++) {
        }
    }
    // kill by rethrowing wrapped
    void failRethrowJ() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinK() {
        state ^= 0x02;
        for (int i=0; i<10; i++) {
        }
    }
    // kill by rethrowing wrapped
    void failRethrowK() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinL() {
        state ^= 0x5a;
        for (int i=0; i<10; i++) {
        }
    }
    void checkClockF() {
        state ^= 0x3e;
        long then = System.currentTimeMillis();
        if(System.currentTimeMillis()<then) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==then) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinM() {
        // From 0, this alone sets 0x41, that is bits 0 and 6.
        state ^= 0x41;
        for (int i=0; i<10; i++) {
        }
    }
    // kill by rethrowing wrapped
    void failRethrowL() {
        // The final toggle here. As with every failRethrow method, the bits stay flipped although
        // the call ends with a RuntimeException.
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
