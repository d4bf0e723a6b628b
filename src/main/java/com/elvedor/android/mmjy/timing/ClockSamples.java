/*
 * Gathers five kinds of routines, each working alone: static greeters that print "Hello", instance
 * methods that raise a RuntimeException wrapping a checked Exception, clock comparisons that print
 * which way time seemed to move, Date factories, and empty counting loops. Each instance method
 * toggles a method-specific bit mask into mixState before doing anything else. The field is never
 * reset, so after any run it holds the XOR of the masks of all calls made on that instance.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockSamples {
    /**
     * A fresh instance starts at 0. throwNow and compareTimes both use 0x1a, so one call of each
     * returns the field to its prior value.
     */
    private int mixState;

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        // The toggle is applied before the exception, so a caller that catches it still sees
        // mixState changed.
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Rethrows as unchecked, so no throws clause is needed. The stack trace shows the
            // RuntimeException with the "Failed" Exception as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it does not touch mixState; args is ignored.
     */
    public static void sayHallo(String[] args) {
        System.out.println("Hello");
    }

    void throwNow() {
        mixState ^= 0x1a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        mixState ^= 0x4c;
        // The baseline is taken once, and the tests below each take a new reading.
        long start = System.currentTimeMillis();

        // True only if the system clock moved back after the baseline. The following test re-reads
        // the clock instead of reusing this reading, so the two tests may see different values.
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            // Covers every third reading not equal to start.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        mixState ^= 0x8;
        // Returns a new Date per call, set to the moment of creation at millisecond precision.
        return new Date();
    }

    void compareTimes() {
        mixState ^= 0x1a;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        // 0x4d ^ 0x4c (the checkClockSkew mask) = 0x01, so running both flips only the low bit.
        mixState ^= 0x4d;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        mixState ^= 0x4e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void observeClock() {
        mixState ^= 0x44;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwTrouble() {
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        mixState ^= 0x1c;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTime() {
        mixState ^= 0x25;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void readClock() {
        mixState ^= 0x2;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date obtainDate() {
        mixState ^= 0x39;
        // obtainDate followed by captureDate from 0 leaves 0x39 ^ 0x64 = 0x5d. That is the mask
        // repeatLoop uses, so repeatLoop would then return the field to 0.
        return new Date();
    }

    Date captureDate() {
        mixState ^= 0x64;
        return new Date();
    }

    void failAgainNow() {
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        mixState ^= 0x30;
        return new Date();
    }

    Date makeDate() {
        // Shares 0x3a with failAgainNow, so one call of each cancels.
        mixState ^= 0x3a;
        return new Date();
    }

    void throwFault() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapDate() {
        mixState ^= 0x2f;
        return new Date();
    }

    void checkOrder() {
        // 0xd = 0b1101 flips bits 0, 2 and 3 before the clock comparison.
        mixState ^= 0xd;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        // Prints the same single line as the other static greeters and reads nothing from args.
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixState ^= 0x42;
        return new Date();
    }

    void examineClock() {
        mixState ^= 0x3f;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseProblem() {
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date provideDate() {
        mixState ^= 0x5;
        // 0x5 flips bits 0 and 2 only.
        return new Date();
    }

    Date yieldDate() {
        // Calling yieldDate after provideDate from 0 leaves 0x5 ^ 0xf = 0xa.
        mixState ^= 0xf;
        return new Date();
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        mixState ^= 0x9;
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        // 0x4 flips a single bit, bit 2, so each call toggles that bit on or off.
        mixState ^= 0x4;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinCount() {
        mixState ^= 0x4f;
        // Ten iterations with no body; mixState is the only state the method changes.
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void pulseLoop() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void cycleLoop() {
        mixState ^= 0x38;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void waitLoop() {
        // Shares 0x4c with checkClockSkew, so the two undo each other.
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void holdLoop() {
        mixState ^= 0x2c;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void repeatLoop() {
        mixState ^= 0x5d;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void loopOnce() {
        mixState ^= 0x4b;
        // Runs ten iterations. 0x4b matches throwTrouble's mask, so the pair cancels in mixState.
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }
}
