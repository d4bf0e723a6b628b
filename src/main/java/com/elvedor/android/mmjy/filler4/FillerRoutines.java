/*
 * Keeps one private int, state, which most instance methods flip by XOR with a fixed constant of
 * their own before doing one small fixed action: printing one of three clock messages, throwing a
 * wrapped exception, returning a new Date, or running an empty ten-step loop. The static
 * printHello methods print "Hello" and, being static, cannot reach state. No method reads state or
 * calls another, so calls may come in any order. The running XOR value depends only on which
 * methods ran and how many times each, not on their order.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

// Filler methods that only toggle a private counter, print fixed text or throw.
public class FillerRoutines {

	/**
	 * Starts at 0, the int field default. XOR toggles bits, so a method called twice leaves no
	 * trace: checkClock3 turns 0 into 0x3f and a second call returns it to 0. Each update is a
	 * plain read-modify-write without locking, so the value stays predictable only while calls
	 * come from one thread at a time.
	 */
	private int state;

    /**
     * Ignores args, so null or an empty array behave the same; being static, it needs no instance
     * and leaves state alone.
     */
    public static void printHello0( String args[] ) {
        System.out.println("Hello");
    }

    public static void printHello2( String args[] ) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock three times: once into start, then once more for each comparison, so
     * the two tests see different readings. The first branch runs only if the clock was set
     * backwards between reads. The middle branch is common, because readings have millisecond
     * resolution and both reads can land in the same millisecond.
     */
    void checkClock3() {
        // The toggle comes before the clock reads, so it applies on every call, whichever message
        // prints.
        state ^= 0x3f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4( String args[] ) {
        System.out.println("Hello");
    }

    /**
     * Starting from 0, checkClock3 then checkClock5 gives 0x3f ^ 0x4f = 0x70. checkClock5 uses the
     * same constant as throwFailure30, so one call to each leaves state where it began.
     */
    void checkClock5() {
        state ^= 0x4f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6( String args[] ) {
        System.out.println("Hello");
    }

    public static void printHello7( String args[] ) {
        System.out.println("Hello");
    }

    void checkClock8() {
        state ^= 0x2d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock9() {
        state ^= 0x1f;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello10( String args[] ) {
        System.out.println("Hello");
    }

    void checkClock14() {
        state ^= 0x64;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The toggle runs before the throw, so the change to state stays even though the method never
     * returns normally. The checked Exception is caught at once and rewrapped. Callers get an
     * unchecked RuntimeException whose getCause() is the Exception with message "Failed", and the
     * method needs no throws clause.
     */
    void throwFailure16() {
        state ^= 0x59;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    void throwFailure17() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClock18() {
        state ^= 0x1b;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello19( String args[] ) {
        System.out.println("Hello");
    }

    public static void printHello20( String args[] ) {
        System.out.println("Hello");
    }

    public static void printHello21( String args[] ) {
        System.out.println("Hello");
    }

    void throwFailure22() {
        state ^= 0x12;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClock23() {
        state ^= 0x56;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure24() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    public static void printHello25( String args[] ) {
        System.out.println("Hello");
    }

    void checkClock26() {
        state ^= 0x11;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock27() {
        state ^= 0x25;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello28( String args[] ) {
        System.out.println("Hello");
    }

    public static void printHello29( String args[] ) {
        System.out.println("Hello");
    }

    void throwFailure30() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClock32() {
        state ^= 0x46;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock34() {
        state ^= 0x5;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x36, the same constant as createDate38, so calling both from 0 ends at 0; this one
     * still throws after its toggle.
     */
    void throwFailure35() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        }catch( Exception e) {
            throw new RuntimeException( e );
        }
    }

    void checkClock37() {
        state ^= 0x61;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Toggles first, then returns a fresh Date holding the time of the call; each call gives a
     * separate object.
     */
    Date createDate38() {
        state ^= 0x36;
        return new Date();
    }

    /**
     * The loop body is empty and runs ten times, so the toggle is the method's only lasting
     * effect.
     */
    void spinLoop11() {
        state ^= 0xa;
        for( int i = 0; i < 10; i++ ) {}
    }

    /**
     * 0x1 flips only the lowest bit, so each call switches state between even and odd without
     * touching the other bits.
     */
    void spinLoop36() {
        state ^= 0x1;
        for( int i = 0; i < 10; i++ ) {}
    }

    /**
     * spinLoop12 and spinLoop31 both XOR 0x21, so running both, in either order, cancels out: 0
     * becomes 0x21 and then 0 again.
     */
    void spinLoop12() {
        state ^= 0x21;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop33() {
        state ^= 0x16;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop31() {
        state ^= 0x21;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop13() {
        state ^= 0x19;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop1() {
        state ^= 0x14;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop15() {
        state ^= 0x40;
        for( int i = 0; i < 10; i++ ) {}
    }

    void spinLoop39() {
        state ^= 0x35;
        for( int i = 0; i < 10; i++ ) {}
    }

}
