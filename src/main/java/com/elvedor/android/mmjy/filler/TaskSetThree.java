/*
 * Each instance keeps a private int that its instance methods update by XOR with constant masks.
 * Each method then either prints how the clock compares with an earlier reading, returns a new
 * Date, throws a RuntimeException wrapping a checked exception, or runs a bodiless loop ten times.
 * The static methods print Hello, take an ignored argument array and share nothing with instances.
 * Because XOR is its own inverse, any sequence of calls can be undone by repeating the same calls,
 * and the field stays between 0 and 127.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TaskSetThree {

    /**
     * Defaults to 0 and is written only by XOR with masks below 128. Calling currentDate1 then
     * timeCheck3 gives 78 ^ 58 = 116.
     */
    private int state;

    /**
     * Needs no instance and reads neither its argument nor the state field, so it works with a
     * null array.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        // Runs before the Date is made, so the toggle applies on every call.
        state = state ^ 78;
        // The returned Date holds the current time to the millisecond, and each call creates a
        // separate object.
        return new Date();
    }

    void timeCheck3(){
        // Mask 58 from state 0 gives 58; calling this again returns the state to 0.
        state = state ^ 58;
        long start = System.currentTimeMillis();
        // Three separate clock reads feed the three tests, so the printed line reflects the later
        // reads, not the first. With start 500, a read of 500 passes the equality test only if the
        // clock has not moved on by then. Otherwise the last line prints.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void timeCheck4(){
        state = state ^ 8;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure5() {
        // Changed before the exception is raised, and there is no finally block to reverse it, so
        // the toggle persists after the throw.
        state = state ^ 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The only way out of this method. The checked exception with message Failed becomes
            // the cause of an unchecked one, so callers need not declare or catch it.
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        state = state ^ 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        // Mask 26 toggles bits 1, 3 and 4. From 0 the state becomes 26, even though the caller
        // then receives an exception.
        state = state ^ 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate9() {
        state = state ^ 68;
        return new Date();
    }

    Date currentDate10() {
        state = state ^ 5;
        return new Date();
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure13() {
        state = state ^ 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure14() {
        state = state ^ 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate19() {
        state = state ^ 25;
        return new Date();
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    void timeCheck21(){
        state = state ^ 91;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void timeCheck22(){
        state = state ^ 22;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure23() {
        state = state ^ 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate25() {
        state = state ^ 44;
        return new Date();
    }

    void timeCheck26(){
        state = state ^ 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate30() {
        state = state ^ 86;
        return new Date();
    }

    void throwFailure32() {
        state = state ^ 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck35(){
        state = state ^ 66;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate36() {
        state = state ^ 100;
        return new Date();
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure38() {
        // Same mask, 56, as emptyLoop15, so one call of each leaves state as it was: 56 ^ 56 = 0.
        state = state ^ 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    void emptyLoop8(){
        state = state ^ 11;
        // The semicolon is the entire loop body, so the loop only counts 0 to 9 and stops at 10,
        // with no other effect.
        for (int brown = 0; brown < 10; brown++);
    }

    void emptyLoop16(){
        state = state ^ 18;
        for (int blue = 0; blue < 10; blue++);
    }

    void emptyLoop17(){
        state = state ^ 88;
        for (int brown = 0; brown < 10; brown++);
    }

    void emptyLoop34(){
        state = state ^ 27;
        for (int brown = 0; brown < 10; brown++);
    }

    void emptyLoop15(){
        state = state ^ 56;
        for (int blue = 0; blue < 10; blue++);
    }

    void emptyLoop12(){
        state = state ^ 87;
        for (int brown = 0; brown < 10; brown++);
    }

    void emptyLoop33(){
        state = state ^ 35;
        for (int red = 0; red < 10; red++);
    }

    void emptyLoop31(){
        state = state ^ 71;
        for (int red = 0; red < 10; red++);
    }

    void emptyLoop2(){
        // Mask 45 from state 0 gives 45. A later emptyLoop33, with mask 35, gives 45 ^ 35 = 14.
        state = state ^ 45;
        for (int red = 0; red < 10; red++);
    }
}
