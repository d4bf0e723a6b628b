/*
 * Collects independent helpers that produce fresh Date objects, compare successive clock readings
 * and print one of three outcomes, throw an unchecked wrapper around a checked exception, print a
 * fixed greeting, or count through a fixed loop. Each instance method begins by XOR-ing its own
 * mask into the shared int field and then does its own work. No method reads another's output, so
 * call order only affects the field's bit pattern. Static printing methods use no instance state
 * at all.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class TimeRecorder {

    // Toggled by every instance method, never read
    private int state;

    /**
     * Always exits by throwing: the local checked Exception is caught and wrapped in a
     * RuntimeException, so no throws clause is needed, and callers find the original exception
     * with message "Failed" via getCause(). The mask is applied before the throw, so the field
     * change survives the exception.
     */
    void throwFailure() {
        this.state ^= 0x51;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the moment of the call; its mask 0x56 matches
     * throwFailureThree, so calling both on one instance leaves state as it was.
     */
    Date currentDate() {
        this.state ^= 0x56;
        return new Date();
    }

    /**
     * Mask 0x15 is shared with throwFailureNine and throwFailureTwelve. Because XOR toggles,
     * starting from 0, any odd number of these calls leaves 0x15 applied and any even number gives
     * 0.
     */
    Date currentDateTwo() {
        this.state ^= 0x15;
        return new Date();
    }

    Date currentDateThree() {
        this.state ^= 1;
        return new Date();
    }

    void throwFailureTwo() {
        this.state ^= 0x4c;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints one line whatever args holds, including null, and needs no TimeRecorder instance.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureThree() {
        this.state ^= 0x56;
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
    void compareClock() {
        // Mask 0x40 is also used by compareClockFive, so one call of each restores the field. The
        // baseline is wall-clock milliseconds; the earlier-than branch can only occur if the
        // system clock is set back between readings.
        this.state ^= 0x40;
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

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFour() {
        this.state ^= 0x4f;
        return new Date();
    }

    Date currentDateFive() {
        this.state ^= 0x5c;
        return new Date();
    }

    void throwFailureFour() {
        this.state ^= 0x60;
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
    void compareClockTwo() {
        // Same mask, 0x3c, as compareClockFour; together they cancel out on state.
        this.state ^= 0x3c;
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

    void throwFailureFive() {
        this.state ^= 0x32;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix() {
        this.state ^= 0x57;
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
    void compareClockThree() {
        this.state ^= 0x42;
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
        this.state ^= 0x39;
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

    void throwFailureEight() {
        this.state ^= 0x2d;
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

    void throwFailureNine() {
        this.state ^= 0x15;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTen() {
        this.state ^= 0x44;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0x39 is shared with throwFailureSeven and spinLoopFive, so each such call toggles the
     * same bits: from 0, two calls give 0 and three give 0x39.
     */
    Date currentDateSix() {
        this.state ^= 0x39;
        return new Date();
    }

    void throwFailureEleven() {
        this.state ^= 0x3b;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateSeven() {
        // Mask 9 flips bits 0 and 3; from 0 the field becomes 9, and a second call returns it to
        // 0.
        this.state ^= 9;
        return new Date();
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockFour() {
        this.state ^= 0x3c;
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
    void compareClockFive() {
        this.state ^= 0x40;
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
     * Shares mask 0x4f with currentDateFour; each call still returns a distinct Date object.
     */
    Date currentDateEight() {
        this.state ^= 0x4f;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwelve() {
        this.state ^= 0x15;
        try
        {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThirteen() {
        this.state ^= 0x19;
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
    void compareClockSix() {
        this.state ^= 0x54;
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

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compare current system time with the time read at the start of the
     * call. Log the outcome to the output stream.
     */
    void compareClockSeven() {
        this.state ^= 0x1c;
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
     * Counts from 0 to 9 with nothing in the body, so it always finishes after ten passes; the
     * counter is local, so calls share no progress.
     */
    void spinLoop() {
        this.state ^= 0x1a;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopTwo() {
        this.state ^= 0x2b;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopThree() {
        this.state ^= 0x16;
        for(int i=0; i < 10; i++) {

        }
    }

    void spinLoopFour() {
        this.state ^= 0x34;
        for(int i=0; i < 10; i++) {

        }
    }

    /**
     * The final loop method; like the others, it always runs ten iterations and changes the object
     * only through its mask.
     */
    void spinLoopFive() {
        this.state ^= 0x39;
        for(int i=0; i < 10; i++) {

        }
    }
}
