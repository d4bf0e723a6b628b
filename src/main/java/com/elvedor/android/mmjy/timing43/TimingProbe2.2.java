/*
 * Holds instance methods that each first XOR a shared private int with their own constant and then
 * take one fixed step: check the clock and print a message, build a Date, throw a wrapped
 * exception, or spin an empty loop. Static printing methods sit among them and need no instance.
 * No method reads state or exposes it, so its value has no effect on any output here. Calls may
 * come in any order, because XOR steps commute: applying a set of constants in a different order
 * gives the same state, and a constant applied an even number of times cancels out.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimingProbe2 {

    /**
     * Only the XOR steps in this class change it, starting from 0. Example: 0x1a appears in
     * checkClock8, checkClock11 and throwFailure15, so calling all three gives 0x1a ^ 0x1a ^ 0x1a
     * = 0x1a, the same as calling one.
     */
    private int state;

    /**
     * Prints a fixed line and ignores args; being static, it leaves every instance's state alone.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        // The XOR comes first, so state changes even if a println below fails.
        state ^= 0x0a;
        long currentTime=System.currentTimeMillis();
        // Compares a fresh clock read against the saved one; a value below it can appear only if
        // the wall clock is set back between the two reads.
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate9() {
        // Toggles bits 0x0e of state, then returns a new Date set to the current time; the caller
        // owns the returned object and no copy is kept here.
        state ^= 0x0e;
        return new Date();
    }

    void checkClock7() {
        state ^= 0x13;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock8() {
        state ^= 0x1a;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate10() {
        state ^= 0x5c;
        return new Date();
    }

    void checkClock9() {
        state ^= 0x02;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure14() {
        // Applied before the throw, so the XOR persists even though the method always ends in an
        // exception.
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is rethrown inside a RuntimeException, keeping it as the
            // cause, so callers need no catch or throws clause yet still receive a failure on
            // every call.
            throw new RuntimeException(e);
        }
    }

    void checkClock10() {
        state ^= 0x14;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock11() {
        state ^= 0x1a;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure15() {
        state ^= 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock12() {
        state ^= 0x2c;
        long currentTime=System.currentTimeMillis();
        // Three separate clock reads decide the branch: saved value, one read for the less-than
        // test, another for the equality test. Within one millisecond all three match and "stood
        // still" prints; across a tick the last branch prints.
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate11() {
        state ^= 0x3a;
        return new Date();
    }

    void throwFailure16() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure17() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure18() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure19() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock13() {
        state ^= 0x1e;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock14() {
        state ^= 0x13;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate12() {
        state ^= 0x27;
        return new Date();
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    void checkClock15() {
        state ^= 0x63;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock16() {
        state ^= 0x4a;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {
        state ^= 0x36;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock18() {
        state ^= 0x24;
        long currentTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<currentTime){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure20() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello15(String[] args) {
        System.out.println("Hello");
    }

    Date makeDate13() {
        state ^= 0x45;
        return new Date();
    }

    void spinLoop10() {
        // Ten passes of an empty body; the loop variable is local, so nothing but the XOR above
        // outlives the call.
        state ^= 0x47;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop11() {
        state ^= 0x52;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop12() {
        state ^= 0x13;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop13() {
        state ^= 0x44;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

    void spinLoop14() {
        // 0x5c also appears in makeDate10, so calling both restores state to its earlier value.
        state ^= 0x5c;
        for (int i=0; i<10; i++) {
            //do nothing
        }
    }

}
