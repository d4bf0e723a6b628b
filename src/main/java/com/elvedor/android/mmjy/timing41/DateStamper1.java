/*
 * Groups independent helpers that read the wall clock, create Date objects, throw a wrapped
 * exception, print a fixed greeting or run a fixed ten-step loop. Every instance method first
 * flips its own set of bits in the shared int field with XOR, then does its work. No method uses
 * another's result, so they can be called in any order. The static printing methods need no
 * instance and never touch the field. The clock-comparison methods always write exactly one of
 * three fixed lines to standard output, and the failure methods always end by throwing.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DateStamper1 {

    // Toggled by every instance method, never read
    private int state;

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClock() {
        // XOR cannot carry or overflow, so each call only flips bits, and the same mask applied
        // twice restores the earlier value: from a new instance's 0, 0 ^ 0xC = 12 and 12 ^ 0xC =
        // 0.
        this.state ^= 0xC;
        // The baseline is wall-clock time in milliseconds, which can move backwards if the system
        // clock is adjusted; that is the only way the first branch below can be taken.
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() ==  startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The output does not depend on args, so any array, including null, prints the same single
     * line; being static, it leaves every instance's state alone.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a new mutable Date set to the current time at millisecond precision, so
     * a caller may change the returned object without affecting later calls.
     */
    Date currentDate() {
        this.state ^= 0x4e;
        return new Date();
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, which lets the method omit a throws clause. Callers receive a
     * RuntimeException whose getCause() is the Exception with message "Failed", and the bit flip
     * has already been applied by then.
     */
    void throwFailure() {
        this.state ^= 0x1c;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same catch-and-wrap path as throwFailure with a different mask; a caller that wants to
     * continue must catch RuntimeException.
     */
    void throwFailureTwo() {
        this.state ^= 0x22;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        this.state ^= 0x13;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        this.state ^= 0x2e;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        this.state ^= 0x19;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwo() {
        this.state ^= 0x2d;
        return new Date();
    }

    void throwFailureSix() {
        this.state ^= 0x29;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockFour() {
        // Uses 0xF, the same mask as compareClockTwo, so calling both once on one instance leaves
        // state unchanged: 0xF ^ 0xF = 0.
        this.state ^= 0xF;
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() ==  startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockThree() {
        this.state ^= 0xD;
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() ==  startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockTwo() {
        this.state ^= 0xF;
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() ==  startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureSeven() {
        this.state ^= 0x55;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureEight() {
        this.state ^= 0x5c;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThree() {
        this.state ^= 0x54;
        return new Date();
    }

    Date currentDateFour() {
        this.state ^= 2;
        return new Date();
    }

    Date currentDateFive() {
        this.state ^= 0x21;
        return new Date();
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockFive() {
        // Which message appears depends on timing: a call that finishes within one millisecond
        // tick usually reports equality, and one that crosses a tick boundary reports forward
        // movement.
        this.state ^= 0x30;
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() ==  startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureNine() {
        this.state ^= 0x1b;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockSix() {
        this.state ^= 0x33;
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() ==  startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        this.state ^= 0x28;
        return new Date();
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockSeven() {
        this.state ^= 0x12;
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() ==  startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockEight() {
        this.state ^= 0x53;
        long startTime = System.currentTimeMillis();

        if(System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() ==  startTime) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeven() {
        this.state ^= 0x37;
        return new Date();
    }

    Date currentDateEight() {
        this.state ^= 0x4b;
        return new Date();
    }

    /**
     * The counter runs from 0 to 9 with an empty body, so the method always ends after ten
     * iterations; its only lasting effect is the bit flip on state.
     */
    void spinLoop() {
        this.state ^= 5;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopTwo() {
        this.state ^= 0x3a;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopThree() {
        this.state ^= 0x14;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopFour() {
        this.state ^= 0x1e;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopFive() {
        this.state ^= 0x38;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopSix() {
        // Shares mask 0x33 with compareClockSix, so one call of each cancels out on state.
        this.state ^= 0x33;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopSeven() {
        this.state ^= 0x42;
        for(int i=0; i < 10; i++) {

        }
    }

    /**
     * Like the other loop methods, it always performs exactly ten iterations and changes the
     * object only through its mask.
     */
    void spinLoopEight() {
        this.state ^= 0x5a;
        for(int i=0; i < 10; i++) {

        }
    }
}
