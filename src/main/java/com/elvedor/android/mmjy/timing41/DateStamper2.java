/*
 * Holds independent helpers that either return a new Date, compare repeated wall-clock readings
 * and print one of three fixed lines, throw a RuntimeException wrapping a checked exception, print
 * a greeting, or run a fixed ten-step loop. All instance methods share one int field and XOR their
 * own mask into it as their first step. Masks only flip bits, so the field's value depends on how
 * often each mask was applied and not on the order of calls. Static printing methods run without
 * an instance.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class DateStamper2 {

    // Toggled by every instance method, never read
    private int state;

    /**
     * Never completes normally: the checked Exception thrown inside the try is caught immediately
     * and rethrown as an unchecked RuntimeException, so callers need no throws clause but must
     * catch RuntimeException to carry on. getCause() on the result returns the Exception with
     * message "Failed".
     */
    void throwFailure() {
        this.state ^= 0x25;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a new Date for the current time on every call, so returned objects are never
     * shared between calls.
     */
    Date currentDate() {
        this.state ^= 0x22;
        return new Date();
    }

    void throwFailureTwo() {
        this.state ^= 0x1d;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwo() {
        this.state ^= 0x2d;
        return new Date();
    }

    /**
     * Output is identical for every args value, null included, and calling it changes no object's
     * state.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        this.state ^= 0x20;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFour() {
        this.state ^= 0xa;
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

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClock() {
        // Mask 0x19 is shared with spinLoopTwo, so one call of each restores state. The baseline
        // is wall-clock milliseconds, which can step backwards if the system clock is reset; only
        // that case reaches the first branch.
        this.state ^= 0x19;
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
     * Mask 4 touches a single bit; combined with compareClockEight's mask 1, two calls starting
     * from 0 give 4 ^ 1 = 5 in either order.
     */
    Date currentDateThree() {
        this.state ^= 4;
        return new Date();
    }

    void throwFailureFive() {
        this.state ^= 0x15;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix() {
        this.state ^= 3;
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

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockTwo() {
        this.state ^= 0x4f;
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

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockThree() {
        this.state ^= 0x37;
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

    Date currentDateFour() {
        this.state ^= 0x46;
        return new Date();
    }

    void throwFailureSeven() {
        this.state ^= 0x23;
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
        this.state ^= 0x13;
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

    void throwFailureEight() {
        this.state ^= 0x4a;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureNine() {
        this.state ^= 0x50;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        this.state ^= 0x59;
        return new Date();
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTen(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockFive() {
        this.state ^= 0x55;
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

    Date currentDateSix() {
        this.state ^= 0x2a;
        return new Date();
    }

    /**
     * Shares mask 0x3a with spinLoopFour, so one call of each cancels out on state.
     */
    Date currentDateSeven() {
        this.state ^= 0x3a;
        return new Date();
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockSix() {
        this.state ^= 0x4d;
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

    Date currentDateEight() {
        this.state ^= 0x5f;
        return new Date();
    }

    Date currentDateNine() {
        this.state ^= 0x29;
        return new Date();
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockSeven() {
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

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockEight() {
        // Mask 1 flips only the lowest bit, so each call toggles state between even and odd.
        this.state ^= 1;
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
     * The loop body is empty and always runs exactly ten iterations, so the mask update is the
     * method's only lasting effect.
     */
    void spinLoop() {
        this.state ^= 0x36;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopTwo() {
        this.state ^= 0x19;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopThree() {
        this.state ^= 0x4c;
        for(int i=0; i < 10; i++) {

        }
    }

    /**
     * The last loop method uses the same ten-pass count; its mask, 0x3a, matches currentDateSeven.
     */
    void spinLoopFour() {
        this.state ^= 0x3a;
        for(int i=0; i < 10; i++) {

        }
    }
}
