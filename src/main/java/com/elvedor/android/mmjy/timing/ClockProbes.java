/*
 * Provides self-contained timing and failure helpers: static methods that print "Hello", methods
 * that throw an unchecked exception carrying a checked cause, and methods that read
 * System.currentTimeMillis up to three times and print whether the clock went back, held still or
 * changed. It also has methods that return new Date objects and ten-step empty loops. The only
 * shared state is mixState. Every instance method XORs a fixed mask into it on entry, so the field
 * reflects which masks were applied an odd number of times and keeps no record of call order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbes {
    /**
     * Zero for a new instance. checkDrift (0x14) followed by failWrapped (0x25) gives 0x31, and a
     * second checkDrift gives 0x25.
     */
    private int mixState;

    void checkDrift() {
        mixState ^= 0x14;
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

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void throwChain() {
        // 0x1 toggles only the lowest bit, so that bit flips on every call.
        mixState ^= 0x1;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // The checked Exception never leaves the method; callers receive a RuntimeException
            // with it as the cause.
            throw new RuntimeException(e);
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectSkew() {
        mixState ^= 0x49;
        // detectSkew and failAgain both use 0x49, so one call of each leaves mixState unchanged.
        long start = System.currentTimeMillis();

        // The second reading is lower than start only after a backward clock adjustment. A third
        // reading is taken only when the second was not below start.
        if (System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }
        else {
            // Any third reading other than start lands here, whether later or earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failNested() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        mixState ^= 0x4a;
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

    void monitorClock() {
        mixState ^= 0x27;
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

    public static void printBonjour(String[] args) {
        System.out.println("Hello");
    }

    void throwCause() {
        // Running throwCause and throwTwice from 0 gives 0x38 ^ 0x48 = 0x70.
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTicks() {
        mixState ^= 0x5d;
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

    public static void printCiao(String[] args) {
        System.out.println("Hello");
    }

    Date obtainStamp() {
        mixState ^= 0x21;
        // Each call returns a separate Date fixed at its creation time; later calls do not change
        // earlier results.
        return new Date();
    }

    void validateClock() {
        mixState ^= 0x54;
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

    void failAgain() {
        mixState ^= 0x49;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        // 0x15 ^ 0x55 (the createStamp mask) = 0x40, a single bit.
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date createStamp() {
        mixState ^= 0x55;
        return new Date();
    }

    public static void printNamaste(String[] args) {
        System.out.println("Hello");
    }

    void throwTwice() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTwice() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAloha(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalut(String[] args) {
        System.out.println("Hello");
    }

    void trackClock() {
        // 0xf flips the low four bits: from 0x21, left by obtainStamp, it gives 0x2e.
        mixState ^= 0xf;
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

    Date nowStamp() {
        mixState ^= 0x29;
        return new Date();
    }

    void throwLater() {
        // No other method in this class uses 0x4b, so these bits stay flipped until throwLater
        // runs again.
        mixState ^= 0x4b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkStamp() {
        mixState ^= 0x8;
        // Mask 0x8 flips bit 3 alone before the usual three-read clock comparison.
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

    public static void printSmile(String[] args) {
        System.out.println("Hello");
    }

    void failLater() {
        mixState ^= 0x3d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pollClock() {
        // Only the constant is mixed in; no clock reading ever reaches mixState.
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

    Date issueDate() {
        mixState ^= 0x5a;
        return new Date();
    }

    /**
     * Static, so it leaves mixState alone; args is not read, so null is accepted.
     */
    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printYo(String[] args) {
        System.out.println("Hello");
    }

    Date dateNow() {
        // 0x33 flips bits 0, 1, 4 and 5.
        mixState ^= 0x33;
        return new Date();
    }

    public static void printSup(String[] args) {
        System.out.println("Hello");
    }

    void idleCount() {
        mixState ^= 0x19;
        // The loop body is empty and i is discarded, so the XOR above is the method's only effect.
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void spinOnce() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void waitCount() {
        mixState ^= 0xa;
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void restLoop() {
        mixState ^= 0x32;
        // restLoop (0x32) and stepLoop (0x30) together flip only bit 1, since 0x32 ^ 0x30 = 0x02.
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    void stepLoop() {
        mixState ^= 0x30;
        // Ten empty iterations, the same as the other loops here apart from the mask.
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }
}
