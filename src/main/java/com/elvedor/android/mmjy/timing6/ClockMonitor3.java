/*
 * Offers the same mix of behaviours as the other classes in this package, with its own private int
 * and its own masks: Date getters, clock-direction printers, methods that always throw, and empty
 * loops. Each instance method first XORs a constant into the int, and the rest of the method never
 * reads it. Separate instances keep separate values. Static greeting methods take an unused String
 * array and print one fixed line.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockMonitor3 {
    /**
     * Per-instance state that only XOR updates touch. Since a mask applied twice cancels, the
     * field shows only which masks were applied an odd number of times.
     */
    private int checksum;

    void throwFailure() {
        // Toggled before the exception is built, so a caller that catches the RuntimeException
        // still sees mask 65 applied.
        this.checksum ^= 65;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wraps the checked Exception so the method needs no throws clause. The original
            // remains reachable through getCause().
            throw new RuntimeException(e);
        }
    }
public static void showWelcome(final String[] args) {
        // Static, so it can be called without an instance, and it never touches the checksum.
        System.out.println("Hello");
    }
    public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        this.checksum ^= 47;
        // The first reading is kept, but the branches below each sample the clock again rather
        // than reusing one later value.
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        this.checksum ^= 92;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGreeting(final String[] args) {
        System.out.println("Hello");
    }
    
    void inspectClock() {
        // Mask 84, then the same three-way clock comparison as checkClockDrift.
        this.checksum ^= 84;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    
    public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }
public static void logGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(final String[] args) {
        System.out.println("Hello");
    }

    void testTimeFlow() {
        this.checksum ^= 87;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    
    void checkTimeOrder() {
        // Mask 99 is the largest used in this class. XOR with it flips only the bits set in 99.
        this.checksum ^= 99;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
public static void outputWelcome(final String[] args) {
        System.out.println("Hello");
    }


    Date getCurrentTime() {
        // Mask 61 here. Each call also returns a separate Date, so two results can compare as
        // equal while being different objects.
        this.checksum ^= 61;
        return new Date();
    }

    Date getStartTime() {
        // Mask 42 is shared with stallCycle, so one call of each leaves the field unchanged.
        this.checksum ^= 42;
        return new Date();
    }

    
    void raiseError() {
        this.checksum ^= 58;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void announceStart(final String[] args) {
        System.out.println("Hello");
    }

    void signalFailure() {
        // Uses 43, the same mask as pauseTicks.
        this.checksum ^= 43;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   
    Date getEndTime() {
        this.checksum ^= 67;
        return new Date();
    }

   void monitorTicks() {
        this.checksum ^= 45;
        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getLastTime() {
        // Mask 46 also appears in idleSpin. With the field at 0, getLastTime gives 46 and idleSpin
        // then brings it back to 0.
        this.checksum ^= 46;
        return new Date();
    }

public static void writeHello(final String[] args) {
        System.out.println("Hello");
    }
    Date getNextTime() {
        this.checksum ^= 5;
        return new Date();
    }

    public static void emitGreeting(final String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {

        // Mask 8 sets or clears a single bit, so each call flips only that bit.
        this.checksum ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getElapsedTime() {
        this.checksum ^= 24;
        return new Date();
    }

    Date getBootTime() {
        this.checksum ^= 53;
        return new Date();
    }

    void triggerFault() {

        this.checksum ^= 15;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printWelcome(final String[] args) {
        System.out.println("Hello");
    }

    
    public static void showHello(final String[] args) {
        System.out.println("Hello");
    }

    
    public static void writeGreeting(final String[] args) {
        System.out.println("Hello");
    }


    /**
     * Every failing method follows the same order: XOR first, then throw. The field therefore
     * changes even though the method never returns.
     */
    void abortTask() {

        this.checksum ^= 12;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failRun() {
        this.checksum ^= 50;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(final String[] args) {
        System.out.println("Hello");
    }

    
    void idleSpin() {
        // Ten empty iterations. The loop counter is local, so the XOR above is the only lasting
        // effect.
        this.checksum ^= 46;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitBriefly() {
        this.checksum ^= 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseTicks() {
        this.checksum ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        this.checksum ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void stallCycle() {
        this.checksum ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

   
    void busyWait() {
        this.checksum ^= 32;
        // Mask 32 flips a single bit, so two busyWait calls cancel each other.
        for (int i = 0; i < 10; i++) {
        }
    }

    
}
