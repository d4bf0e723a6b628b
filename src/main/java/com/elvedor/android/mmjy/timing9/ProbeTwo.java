/*
 * Holds a private int, state, that each instance method toggles with a fixed one-byte XOR mask
 * before its own small step; the static methods just print a greeting and never touch state.
 * Instance methods either throw a RuntimeException that wraps a checked Exception, return a new
 * Date, read the system clock and print one of three messages, or run an empty loop of ten steps.
 * The methods are independent of one another and may be called in any order. Because XOR is
 * commutative and self-inverse, the final state depends only on how many times each mask was
 * applied, not on their order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ProbeTwo {

    /**
     * Every mask is below 0x80, so from the default 0 the value stays within 0 to 0x7f; for
     * example 0 ^ 0x4a is 0x4a, and ^ 0x57 then gives 0x1d.
     */
    private int state;
    void throwFailure1() {
        state ^= 0x4a;
        try {
            // The throw is caught at once by the catch below, which rethrows it wrapped, so the
            // method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The unchecked wrapper needs no throws clause; getCause() on it gives back the
            // Exception with message Failed.
            throw new RuntimeException(e);
        }
    }
    void checkClock1() {
        state ^= 0x57;
        long t1 = System.currentTimeMillis();
        // The clock is read again for this test and again for the == test, so the branches compare
        // t1 against different readings. The middle message prints only when the first later read
        // is not below t1 and the second read still equals it.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure2() {
        state ^= 0x0e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and args unused, so calling it with any array, or null, prints the same line.
     */
    public static void greet1(String[] args){
        System.out.println("Hello");
    }
   void checkClock2() {
        state ^= 0x48;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure3() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   public static void greet2(String[] args){
        System.out.println("Hello");
    }
    void checkClock3() {
        state ^= 0x4f;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock4() {
        state ^= 0x29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClock5() {
        state ^= 0x20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   Date currentDate1() {
        state ^= 0x53;
        // Each call allocates a new Date holding the current time, so callers get their own object
        // every time.
        return new Date();
    }
    Date currentDate2() {
        state ^= 0x61;
        return new Date();
    }
    public static void greet3(String[] args){
        System.out.println("Hello");
    }
    Date currentDate3() {
        state ^= 0x59;
        return new Date();
    }
    void throwFailure4() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure5() {
        state ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate4() {
        state ^= 0x07;
        return new Date();
    }
   void throwFailure6() {
        // throwFailure6 and checkClock6 share the mask 0x63, so one call to each cancels out on
        // state even though this one throws.
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet4(String[] args){
        System.out.println("Hello");
    }
   void checkClock6() {
        state ^= 0x63;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate5() {
        state ^= 0x4c;
        return new Date();
    }
    public static void greet5(String[] args){
        System.out.println("Hello");
    }
   Date currentDate6() {
        state ^= 0x15;
        return new Date();
    }
   void checkClock7() {
        state ^= 0x59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet6(String[] args){
        System.out.println("Hello");
    }
   Date currentDate7() {
        state ^= 0x56;
        return new Date();
    }
    void idleLoop1() {
        // idleLoop1 and idleLoop3 both use 0x4b, as do idleLoop7 and idleLoop12 with 0x4d, so each
        // pair cancels out when both are called.
        state ^= 0x4b;
        // The empty body runs ten times with a local i, so only the XOR has a lasting effect.
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop2() {
        state ^= 0x21;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop3() {
        state ^= 0x4b;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop4() {
        state ^= 0x53;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop5() {
        state ^= 0x15;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop6() {
        state ^= 0x12;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop7() {
        state ^= 0x4d;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop8() {
        state ^= 0x23;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop9() {
        state ^= 0x61;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop10() {
        state ^= 0x14;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop11() {
        state ^= 0x3a;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop12() {
        state ^= 0x4d;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop13() {
        state ^= 0x57;
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop14() {
        // Example: from 0, applying 0x2e here twice leaves 0, while 0x2e followed by idleLoop13's
        // 0x57 gives 0x79.
        state ^= 0x2e;
        for(int i = 0; i < 10; i++) {
        }
    }
}
