/*
 * Keeps one private int that each instance method flips by XOR with its own constant mask before
 * doing a small fixed job. The jobs are printing a clock comparison, returning the current Date,
 * throwing a wrapped exception, or running a ten-step loop with no body. The static methods print
 * one line and touch no state. Every mask is below 128 and the field starts at 0, so the field
 * always stays between 0 and 127. Any two calls with the same mask cancel each other out.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class TaskSetOne {

    /**
     * Starts at 0, the int field default, and changes only through XOR. Its value therefore
     * depends on which masks were applied an odd number of times, not on the order of the calls.
     */
    private int state;

    void timeCheck0(){
        // With state 0 this gives 100. Calling this method again, or emptyLoop13, which uses the
        // same mask, brings it back to 0.
        state = state ^ 100;
        long start = System.currentTimeMillis();
        // Each condition takes a fresh clock reading. Suppose start is 1000 and the first read is
        // also 1000, so the less-than test fails. If the clock then ticks to 1001, the equality
        // test fails too, and the last line prints even though time stood still at the first
        // check.
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns normally; every call ends in an unchecked exception.
     */
    void throwFailure1() {
        // The toggle happens before the throw and is not undone, so a caller that catches the
        // exception still sees the changed state.
        state = state ^ 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause. The original exception, with message Failed, is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds. Two calls give distinct objects
     * that may hold equal times.
     */
    Date currentDate5() {
        state = state ^ 33;
        return new Date();
    }

    /**
     * Ignores its argument array, so null or empty input makes no difference. The main-like
     * signature does not make it an entry point, because the JVM looks only for a method named
     * main.
     */
    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        state = state ^ 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void timeCheck11(){
        state = state ^ 57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate12() {
        state = state ^ 84;
        return new Date();
    }

    Date currentDate14() {
        state = state ^ 89;
        return new Date();
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate16() {
        state = state ^ 19;
        return new Date();
    }

    Date currentDate18() {
        // Uses the same mask, 89, as currentDate14, so calling both leaves state unchanged: 0 ^ 89
        // ^ 89 = 0.
        state = state ^ 89;
        return new Date();
    }

    void timeCheck19(){
        state = state ^ 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate21() {
        state = state ^ 80;
        return new Date();
    }

    Date currentDate22() {
        state = state ^ 1;
        return new Date();
    }

    Date currentDate23() {
        state = state ^ 52;
        return new Date();
    }

    void timeCheck24(){
        state = state ^ 40;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate26() {
        state = state ^ 79;
        return new Date();
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure28() {
        state = state ^ 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop29(){
        state = state ^ 79;
        // The trailing semicolon is the whole loop body, so the counter runs from 0 to 9 and
        // nothing else happens. The XOR above is the method's only lasting effect.
        for (int grey = 0; grey < 10; grey++);
    }

    void timeCheck30(){
        state = state ^ 52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwFailure31() {
        state = state ^ 19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate32() {
        state = state ^ 67;
        return new Date();
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure34() {
        state = state ^ 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void timeCheck35(){
        state = state ^ 6;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date currentDate38() {
        state = state ^ 49;
        return new Date();
    }

    void throwFailure39() {
        state = state ^ 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void emptyLoop20(){
        state = state ^ 69;
        for (int brown = 0; brown < 10; brown++);
    }

    void emptyLoop37(){
        state = state ^ 37;
        for (int gray = 0; gray < 10; gray++);
    }

    void emptyLoop4(){
        state = state ^ 41;
        for (int blue = 0; blue < 10; blue++);
    }

    void emptyLoop2(){
        state = state ^ 64;
        for (int red = 0; red < 10; red++);
    }

    void emptyLoop36(){
        state = state ^ 92;
        for (int grey = 0; grey < 10; grey++);
    }

    void emptyLoop25(){
        state = state ^ 83;
        for (int brown = 0; brown < 10; brown++);
    }

    void emptyLoop3(){
        state = state ^ 2;
        for (int gray = 0; gray < 10; gray++);
    }

    void emptyLoop17(){
        state = state ^ 36;
        for (int brown = 0; brown < 10; brown++);
    }

    void emptyLoop7(){
        state = state ^ 84;
        for (int brown = 0; brown < 10; brown++);
    }

    void emptyLoop13(){
        // Shares mask 100 with timeCheck0, so one call to each cancels out.
        state = state ^ 100;
        for (int blue = 0; blue < 10; blue++);
    }

    void emptyLoop6(){
        state = state ^ 96;
        for (int brown = 0; brown < 10; brown++);
    }
}
