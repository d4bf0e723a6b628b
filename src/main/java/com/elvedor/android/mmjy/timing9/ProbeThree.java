/*
 * Carries a private int, state, that each instance method changes by XOR with a fixed mask before
 * its main action, plus several static greeting methods that only print a line and leave state
 * alone. The instance methods fall into four groups: methods that wrap a checked Exception in a
 * RuntimeException and throw it, methods returning a fresh Date, clock checks that print a message
 * chosen by comparing successive currentTimeMillis readings, and empty ten-step loops. None of
 * them calls another, so no order of calls is needed. State is shared by all instance methods, and
 * a second call with the same mask reverts the first.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class ProbeThree {

    /**
     * Begins as 0 by the Java field default; all masks fall below 0x80, keeping state within 0 to
     * 0x7f. For example, 0 ^ 0x2e gives 0x2e, then ^ 0x12 gives 0x3c.
     */
    private int state;
    void checkClock1() {
        state ^= 0x2e;
        long t1 = System.currentTimeMillis();
        // t1 is taken first and each test makes its own new read, so the less-than and equals
        // checks see different times. The first message prints only if the clock reads earlier
        // than t1 between calls.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Example: t1 is 5000, the read for the first test is 5000, and the read for this test
            // is 5000 again, so this line prints; had this read been 5001, the final message would
            // print instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate1() {
        state ^= 0x12;
        // A new Date per call holds the time of that call in milliseconds, so separate calls
        // return separate objects.
        return new Date();
    }
    /**
     * Static with args unused, so it prints the same line for any argument, null included.
     */
    public static void greet1(String[] args){
        System.out.println("Hello");
    }
    void throwFailure1() {
        // The XOR happens before the throw, so state keeps the change after the exception leaves
        // the method.
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the caught Exception as its cause, so the message
            // Failed stays reachable through getCause(), and no throws clause is needed.
            throw new RuntimeException(e);
        }
    }
    void checkClock2() {
        state ^= 0x49;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
   Date currentDate2() {
        state ^= 0x0d;
        return new Date();
    }
    Date currentDate3() {
        state ^= 0x44;
        return new Date();
    }
   void throwFailure2() {
        state ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock3() {
        state ^= 0x5d;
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
        state ^= 0x51;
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
        // 0x01 flips only the lowest bit, so one call changes state by exactly one, up or down,
        // and a second call restores it.
        state ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
   Date currentDate4() {
        state ^= 0x4d;
        return new Date();
    }
    public static void greet2(String[] args){
        System.out.println("Hello");
    }
   public static void greet3(String[] args){
        System.out.println("Hello");
    }
   void checkClock5() {
        state ^= 0x09;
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
       state ^= 0x20;
       return new Date();
   }
   void throwFailure4() {
        state ^= 0x03;
       try {
           throw new Exception("Failed");
       } catch (Exception e) {
           throw new RuntimeException(e);
       }
    }
    Date currentDate6() {
        state ^= 0x2a;
        return new Date();
    }
    public static void greet4(String[] args){
        System.out.println("Hello");
    }
   void checkClock6() {
        state ^= 0x0b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet5(String[] args){
        System.out.println("Hello");
    }
    void throwFailure5() {
        // throwFailure5 and checkClock7 both apply 0x29, so calling each once cancels their effect
        // on state.
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate7() {
        state ^= 0x57;
        return new Date();
    }
    void throwFailure6() {
        state ^= 0x0f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock7() {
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
    public static void greet6(String[] args){
        System.out.println("Hello");
    }
   void checkClock8() {
        state ^= 0x10;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate8() {
        state ^= 0x2d;
        return new Date();
    }
   Date currentDate9() {
        // 0x07 flips the three lowest bits; for example, state 0x05 becomes 0x02.
        state ^= 0x07;
        return new Date();
    }
    void checkClock9() {
        state ^= 0x24;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate10() {
        state ^= 0x4c;
        return new Date();
    }
    void checkClock10() {
        state ^= 0x26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet7(String[] args){
        System.out.println("Hello");
    }
    void idleLoop1() {
        state ^= 0x3c;
        // The loop body is empty and i is local, so after ten steps the XOR is all that remains of
        // the call.
        for(int i = 0; i < 10; i++) {
        }
    }
    void idleLoop2() {
        state ^= 0x25;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop3() {
        state ^= 0x41;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop4() {
        state ^= 0x5a;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop5() {
        state ^= 0x2b;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop6() {
        state ^= 0x0e;
        for(int i = 0; i < 10; i++) {
        }
    }
   void idleLoop7() {
        state ^= 0x09;
        // Example: state 0x0e left by idleLoop6, followed by this 0x09, becomes 0x07.
        for(int i = 0; i < 10; i++) {
        }
    }
}
