/*
 * Keeps one private int, state, which every instance method flips with its own fixed XOR mask
 * before doing a small task; the static methods only print a greeting. The instance methods come
 * in four kinds: some always throw an unchecked exception wrapping a checked one, some return a
 * fresh Date, some read the system clock and print how later readings compare, and some run an
 * empty ten-step loop. No method calls another, so no call order is required. State is the only
 * shared data, and since XOR undoes itself, calling one method twice leaves state unchanged.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ProbeOne {

    /**
     * Starts at 0, the int field default, and every mask used is below 0x80, so state stays within
     * 0 to 0x7f; for example 0 ^ 0x3c is 0x3c, and then ^ 0x05 gives 0x39.
     */
    private int state;

    /**
     * Static, so it cannot reach state; args is never read, so any array or null prints the same
     * line.
     */
    public static void greet1(String[] args){
        System.out.println("Hello");
    }
    void throwFailure1() {
        // The XOR runs before the throw, so the change to state survives even though the call ends
        // in an exception.
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the method omit a throws clause; the checked Exception with message
            // Failed becomes the cause, so getCause() on the caught RuntimeException returns it.
            throw new RuntimeException(e);
        }
    }
    void throwFailure2() {
        state ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure3() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate1() {
        state ^= 0x52;
        // A new Date is built on each call with millisecond precision, so two calls give distinct
        // objects that can still compare equal.
        return new Date();
    }
   Date currentDate2() {
        state ^= 0x4e;
        return new Date();
    }
   void checkClock1() {
        state ^= 0x40;
        long t1 = System.currentTimeMillis();
        // Each test reads the clock again, so t1 is compared with two separate later readings
        // rather than one.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Example: t1 is 1000 and the read at the first test is 1000, so it is not less. If
            // the read at the second test is 1001, it is not equal either, and the final branch
            // prints even though one reading matched t1.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet2(String[] args){
        System.out.println("Hello");
    }
    Date currentDate3() {
        state ^= 0x1e;
        return new Date();
    }
    void throwFailure4() {
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate4() {
        // currentDate4 and checkClock5 use the same mask 0x4c, so calling both, in either order,
        // leaves state as it was.
        state ^= 0x4c;
        return new Date();
    }
   Date currentDate5() {
        state ^= 0x21;
        return new Date();
    }
   void checkClock2() {
        state ^= 0x2D;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet3(String[] args) {
        System.out.println("Hello");
    }
   public static void greet4(String[] args) {
        System.out.println("Hello");
    }
   void checkClock3() {
        state ^= 0x02;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate6() {
        state ^= 0x46;
        return new Date();
    }
    Date currentDate7() {
        state ^= 0x50;
        return new Date();
    }
    Date currentDate8() {
        state ^= 0x3b;
        return new Date();
    }
    void checkClock4() {
        state ^= 0x15;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure5() {
        state ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure6() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   void checkClock5() {
        state ^= 0x4c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   void checkClock6() {
        state ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   void checkClock7() {
        state ^= 0x5c;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet5(String[] args) {
        System.out.println("Hello");
    }
    public static void greet6(String[] args){
        System.out.println("Hello");
    }
    public static void greet7(String[] args){
        System.out.println("Hello");
    }
    Date currentDate9() {
        state ^= 0x23;
        return new Date();
    }
    Date currentDate10() {
        state ^= 0x4d;
        return new Date();
    }
    void idleLoop1() {
        state ^= 0x32;
        // The body is empty and i is local, so the XOR above is the method's only lasting effect.
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop2() {
        state ^= 0x46;
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop3() {
        state ^= 0x5a;
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop4() {
        state ^= 0x2d;
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop5() {
        state ^= 0x30;
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop6() {
        state ^= 0x60;
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop7() {
        state ^= 0x2a;
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop8() {
        state ^= 0x0f;
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop9() {
        state ^= 0x29;
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop10() {
        state ^= 0x05;
        for(int i = 0; i < 10; i++) {
        }
    }
}
