/*
 * Groups clock reads, clock-ordering checks, always-failing calls, empty loops and static "Hello"
 * printers in one class. Every instance method first XORs its own constant into the private
 * checksum and then does its work. As a result, checksum records which instance methods ran an odd
 * number of times, whatever the order. The static printers never touch checksum and need no
 * instance. No method takes input or relies on another, so they can be called in any order.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 and is changed only by XOR with a per-method constant. XOR undoes itself, so
     * calling the same method twice restores the earlier value, e.g. 0 ^ 0x32 ^ 0x32 = 0.
     */
    private int checksum;

    /**
     * Returns a new Date set to the current time in milliseconds. On a fresh instance, checksum
     * becomes 0x32 after one call, and a following sampleDate call makes it 0x32 ^ 0x12 = 0x20.
     */
    Date readDate() {
        this.checksum ^= 0x32;
        return new Date();
    }

    Date sampleDate() {
        this.checksum ^= 0x12;
        return new Date();
    }

    /**
     * Ignores args, so null or an empty array both just print "Hello" and a line break; being
     * static, it leaves every checksum alone.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        this.checksum ^= 0x18;
        // The first reading is kept in now. Each following condition calls currentTimeMillis
        // again, so the two tests compare now against two separate later readings.
        long now = System.currentTimeMillis();
        // Wall-clock time can be set backwards, so a second reading smaller than now takes this
        // branch.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    Date stampDate() {
        this.checksum ^= 0x2c;
        return new Date();
    }

    void checkClockSkew() {
        this.checksum ^= 0x57;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchDate() {
        this.checksum ^= 0x40;
        return new Date();
    }

    void checkClockJump() {
        this.checksum ^= 0x07;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void welcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally, but the XOR happens before the throw, so the checksum change stays
     * even though the caller sees an exception.
     */
    void failAndWrap() {
        this.checksum ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked Exception into an unchecked RuntimeException, so the
            // method needs no throws clause; getCause() on what is thrown gives the inner
            // exception with message "Failed".
            throw new RuntimeException(ex);
        }
    }

    void throwWrapped() {
        this.checksum ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        this.checksum ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Shares the constant 0x0b with checkClockStep, so calling both once leaves checksum
     * unchanged, e.g. 0x20 ^ 0x0b ^ 0x0b = 0x20.
     */
    void checkClockRate() {
        this.checksum ^= 0x0b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        this.checksum ^= 0x4f;
        return new Date();
    }

    void checkClockOrder() {
        this.checksum ^= 0x35;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowFailure() {
        this.checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTick() {
        this.checksum ^= 0x2f;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        this.checksum ^= 0x05;
        return new Date();
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date timestamp() {
        this.checksum ^= 0x5a;
        return new Date();
    }

    Date dateNow() {
        this.checksum ^= 0x3b;
        return new Date();
    }

    Date getDate() {
        this.checksum ^= 0x20;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        this.checksum ^= 0x0b;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR of 0x23.
     */
    void spin() {
        this.checksum ^= 0x23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        this.checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        this.checksum ^= 0x61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        this.checksum ^= 0x06;
        for (int i = 0; i < 10; i++) {
        }
    }

    void warmUp() {
        this.checksum ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x35 like stall and checkClockOrder, so any two of these three cancel, and running all
     * three leaves a net 0x35.
     */
    void burnCycles() {
        this.checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayLoop() {
        this.checksum ^= 0x3c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stall() {
        this.checksum ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCpu() {
        this.checksum ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepShort() {
        this.checksum ^= 0x28;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Runs ten empty iterations after XORing 0x30; the constant is the only difference from the
     * other loop methods.
     */
    void tickLoop() {
        this.checksum ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }
}
