/*
 * Repeats the package's pattern once more with its own private int and masks. Getters XOR and then
 * return a fresh current Date, and clock probes XOR and then print a verdict from repeated
 * millisecond readings. Failure methods XOR and then always throw a RuntimeException wrapping a
 * checked Exception, and idle methods XOR around an empty loop. Nothing reads the int or calls
 * another member, so each method stands alone. The static methods ignore their array argument and
 * print one line.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class DateStamper {
    /**
     * Holds only the combined effect of the masks applied to this instance. Order does not matter,
     * since XOR is commutative.
     */
    private int checksum;


    Date getCurrentTime() {

        // Mask 71, then a new Date is built, so every call yields an independent object.
        this.checksum ^= 71;
        return new Date();
    }


    void checkClockDrift() {
        this.checksum ^= 66;
        // The first sample becomes the reference. Both conditions below take new samples, so the
        // printed message reflects three separate clock reads.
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


    void throwFailure() {
        // The toggle comes first, so it persists although the method always ends by throwing.
        this.checksum ^= 77;

        try {
            // Caught immediately and rewrapped unchecked. The caller receives a RuntimeException
            // whose cause carries the message Failed.
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void showWelcome(final String[] args) {
        // Uses no instance, and prints the same fixed line on every call regardless of args, even
        // when args is null or empty.
        System.out.println("Hello");
    }


    void verifyClockMonotonic() {
        this.checksum ^= 23;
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

    void raiseError() {

        // Mask 19. raiseError leaves only by exception, never by return.
        this.checksum ^= 19;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static void sayHello(final String[] args) {
        System.out.println("Hello");
    }

    Date getStartTime() {

        this.checksum ^= 21;
        // Like every getter here, the returned Date is the current moment, not a stored start
        // value.
        return new Date();
    }


    void inspectClock() {

        // Mask 41 is shared with reportFailure, so one call of each restores the field.
        this.checksum ^= 41;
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

    Date getEndTime() {

        this.checksum ^= 78;
        return new Date();
    }



    void signalFailure() {

        this.checksum ^= 24;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void probeClock() {
        // Mask 100 is the largest in this class, and 100 ^ 100 = 0 shows a second call undoing the
        // first.
        this.checksum ^= 100;

        final long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == tick) {
            // Matches only when this second re-read equals tick, which the clock's millisecond
            // resolution makes common for quick calls.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }



    void auditElapsed() {
        this.checksum ^= 13;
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

    void reportFailure() {

        this.checksum ^= 41;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getLastTime() {

        this.checksum ^= 55;
        return new Date();
    }


public static void greetUser(final String[] args) {
        System.out.println("Hello");
    }

    
    Date getNextTime() {
        this.checksum ^= 81;
        return new Date();
    }

   
public static void printBanner(final String[] args) {
        System.out.println("Hello");
    }

   
    Date getElapsedTime() {
        this.checksum ^= 26;
        return new Date();
    }

   
    void triggerFault() {
        this.checksum ^= 45;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

   
    void monitorTicks() {
        this.checksum ^= 28;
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

    
    void abortTask() {

        this.checksum ^= 65;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
void compareClocks() {
        this.checksum ^= 86;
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

public static void logGreeting(final String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(final String[] args) {
        System.out.println("Hello");
    }

   
    Date getMarkTime() {
        // Mask 54 also appears in traceTime, so a call of each cancels.
        this.checksum ^= 54;
        return new Date();
    }

   
    Date getSampleTime() {
        // Mask 3 flips the two lowest bits. stallCycle uses the same value, so each undoes the
        // other.
        this.checksum ^= 3;
        return new Date();
    }

    
    Date getCheckTime() {
        this.checksum ^= 36;
        return new Date();
    }

    
    void traceTime() {
        this.checksum ^= 54;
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

   
    void idleSpin() {
        // Mask 86, the same as compareClocks.
        this.checksum ^= 86;
        for (int i = 0; i < 10; i++) {
        }
    }

   
    void holdTicks() {
        this.checksum ^= 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void pauseTicks() {
        this.checksum ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void spinDelay() {
        this.checksum ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void stallCycle() {
        this.checksum ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void busyWait() {
        this.checksum ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void idleTicks() {
        // Mask 98 flips three bits of the field, then the empty loop runs ten times with no
        // further effect.
        this.checksum ^= 98;
        for (int i = 0; i < 10; i++) {
        }
    }

   
    void yieldCpu() {
        this.checksum ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    
    void pollTicks() {
        this.checksum ^= 96;
        for (int i = 0; i < 10; i++) {
        }
    }

   
    void holdBriefly() {
        this.checksum ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

   
    void runIdle() {
        // The last idle method. Like the others it returns nothing, and only the mask 59 toggle
        // lasts.
        this.checksum ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }



}
