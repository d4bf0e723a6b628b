/*
 * Groups small helpers that share only the mixer field. Some return a fresh Date of the current
 * time, some compare successive wall-clock readings and print one of three messages, some always
 * throw a RuntimeException that wraps a checked Exception, and some run a ten-step loop. Every
 * instance method first XORs its own constant into mixer, and XOR is order-independent, so the
 * final value depends only on how many times each method ran. No method calls another, so no call
 * order is needed.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockProbe {

    // Flipped by each instance method; never read.
    private int mixer;

    /**
     * Builds a new Date at the moment of the call, to the millisecond. Each call returns a
     * separate object, so a caller that changes one result does not affect later calls.
     */
    Date getCurrentDate() {
        // Uses the same constant as checkClockDrift, so one call to each from 0 cancels out: 0 ^
        // 0x37 = 0x37, then 0x37 ^ 0x37 = 0.
        mixer ^= 0x37;
        return new Date();
    }

    /**
     * Prints Hello without reading args, so a null or empty array makes no difference. Being
     * static, it cannot touch mixer.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock once into start, then takes a new reading for each comparison, so the two
     * tests compare start with different instants.
     */
    void checkClockOrder() {
        mixer ^= 0x39;
        long start = System.currentTimeMillis();
        // currentTimeMillis follows wall time, so this is true only if the system clock was set
        // back between the two reads.
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause, and getCause() gives back the
     * Failed message.
     */
    void failFast() {
        // The XOR runs before the throw, so mixer keeps the change even though the call ends in an
        // exception.
        mixer ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        mixer ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFault() {
        mixer ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerFailure() {
        mixer ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceException() {
        mixer ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNow() {
        mixer ^= 0x40;
        return new Date();
    }

    void checkClockDrift() {
        mixer ^= 0x37;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    Date getLatestDate() {
        mixer ^= 0x2c;
        return new Date();
    }

    void checkClockNudge() {
        mixer ^= 0x4e;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        // Shares the constant 8 with checkClockJitter, so calling each once leaves mixer as it
        // was.
        mixer ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        mixer ^= 0x1c;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        mixer ^= 0x53;
        return new Date();
    }

    void checkClockDelay() {
        mixer ^= 0x4d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStall() {
        mixer ^= 0x49;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        mixer ^= 0x24;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate() {
        mixer ^= 0x35;
        return new Date();
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        mixer ^= 0x52;
        return new Date();
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void emitHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        mixer ^= 8;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start){
            System.out.println("Time travelling, woo hoo!");
        }else if (System.currentTimeMillis() == start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashRun() {
        mixer ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpin() {
        mixer ^= 0x25;
        // i runs from 0 to 9 with no body, so after the XOR the method simply returns.
        for (int i = 0; i < 10; i++) {

        }
    }

    void busyWait() {
        mixer ^= 0x27;
        for (int i = 0; i < 10; i++) {

        }
    }

    void pauseBriefly() {
        mixer ^= 0x64;
        for (int i = 0; i < 10; i++) {

        }
    }

    void waitCycles() {
        mixer ^= 0x1e;
        for (int i = 0; i < 10; i++) {

        }
    }

    void stallLoop() {
        mixer ^= 0x31;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinLoop() {
        mixer ^= 0x5f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void burnCycles() {
        mixer ^= 0x3f;
        for (int i = 0; i < 10; i++) {

        }
    }

    void yieldLoop() {
        // XOR with 1 toggles only the lowest bit, so each call switches mixer between even and
        // odd, for example 4 to 5 and back to 4.
        mixer ^= 1;
        for (int i = 0; i < 10; i++) {

        }
    }
}
