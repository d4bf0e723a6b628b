/*
 * Each instance method XORs its own fixed constant into the private state field and then does one
 * small action: it runs an empty ten-step loop, compares clock readings and prints a message,
 * throws a checked exception wrapped in an unchecked one, or returns a new Date. The static
 * methods print a fixed greeting and touch no instance data. The methods share only state, which
 * none of them returns or branches on, so they can be called in any order. Because XOR undoes
 * itself, calling the same method twice leaves state where it started.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class ClockDemo {
    /**
     * Starts at 0, the int field default. Each call flips the bits of its constant, so the final
     * value depends only on which methods ran an odd number of times, not on their order. For
     * example, spinLoop (2) then spinLoopTwo (0x30) gives 0x32, and the reverse order gives 0x32
     * too.
     */
    private int state;

    void spinLoop(){
        // Flips only bit 1, so from 0 one call gives 2 and a second call gives 0 again.
        state ^= 2;
        // The body is empty and i is not used afterwards, so the XOR above is the method's only
        // lasting effect.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopTwo(){
        state ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopThree(){
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFour(){
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopFive(){
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Reads the wall clock once into start and then reads it again inside each condition. The two
     * tests therefore compare start against two separate, later readings.
     */
    void checkClock() {
        state ^= 8;
        long start = System.currentTimeMillis();

        // currentTimeMillis follows the system wall clock, which can be set backwards, so a second
        // reading below start is possible and takes this branch.
        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            // Reached when the third reading equals start. With millisecond resolution, quick
            // reads often match: start 1000 and a read of 1000 print this line, while 1001 falls
            // to the last branch.
            System.out.println("Time stood still!");
        }
        else {
            // Taken whenever the third reading differs from start. Because that is a separate
            // read, a clock stepped back between the second and third reads also lands here.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as checkClock; only the constant XORed into state differs. The same holds for
     * checkClockThree through checkClockNine.
     */
    void checkClockTwo() {
        state ^= 0x27;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        state ^= 0xb;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        state ^= 0x1d;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        state ^= 0x24;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        state ^= 0x1e;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        state ^= 0x3b;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }


    void checkClockEight() {
        state ^= 0x22;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        state ^= 0x1c;
        long start = System.currentTimeMillis();

        if ( System.currentTimeMillis() < start ) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if ( System.currentTimeMillis() == start ) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught straight away and rethrown as a
     * RuntimeException with that exception as its cause, so callers need no throws clause but
     * always receive an unchecked exception.
     */
    void throwWrapped() {
        // The XOR runs before the throw, so state changes even though every call fails.
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            // Built from a cause alone, the wrapper's message becomes the cause's toString,
            // "java.lang.Exception: Failed", and getCause returns the caught exception.
            throw new RuntimeException(ex);
        }
    }

    /**
     * throwWrappedTwo and throwWrappedSix share the constant 0x35, so calling both leaves state
     * unchanged (0x35 ^ 0x35 = 0).
     */
    void throwWrappedTwo() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedThree() {
        state ^= 0x1b;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFour() {
        state ^= 0x20;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFive() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSix() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedSeven() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedEight() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedNine() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a new Date for the moment of the call. Each call creates a separate mutable object,
     * so changing one result does not affect another.
     */
    Date currentDate() {
        state ^= 0xd;
        return new Date();
    }

    Date currentDateTwo() {
        state ^= 0x5b;
        return new Date();
    }

    Date currentDateThree() {
        state ^= 0x38;
        return new Date();
    }

    Date currentDateFour() {
        state ^= 0x1d;
        return new Date();
    }

    Date currentDateFive() {
        state ^= 0x53;
        return new Date();
    }

    Date currentDateSix() {
        state ^= 0xa;
        return new Date();
    }

    Date currentDateSeven() {
        state ^= 0x23;
        return new Date();
    }

    Date currentDateEight() {
        state ^= 0x2c;
        return new Date();
    }

    /**
     * Static, so it cannot touch state. args is never read, so an empty array or null behaves the
     * same. printHelloTwo through printHelloNine repeat this exactly.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }


}
