/*
 * Gives each instance one private int, which every instance method first changes by XOR with its
 * own fixed constant. Each method then does one small job: it prints how three wall-clock reads
 * compare, returns a new Date, throws a wrapped exception, or counts to ten in an empty loop. The
 * static greeting methods print one line and never touch that int. XOR is commutative and undoes
 * itself, so call order never changes the int's final value; only which constants were applied an
 * odd number of times matters. No method takes input from that int or returns anything based on
 * it.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class TimingHelper {
    /**
     * Starts at 0 for each new instance and changes only by XOR. For example, checkClockDriftA
     * then raiseFailureA gives 0x3a ^ 0x2c = 0x16. Calling checkClockDriftA once more gives 0x2c,
     * because the same constant applied twice cancels out.
     */
    private int mixValue;
    void checkClockDriftA() {
        // The XOR runs before the clock reads, so mixValue changes whichever branch below is
        // taken.
        mixValue ^= 0x3a;
        // This is the baseline in milliseconds. Each condition below calls currentTimeMillis
        // again, so the two tests compare the baseline with two different later reads.
        long initialTime = System.currentTimeMillis();
        // The wall clock can be set back by the system or the user, so a later read below the
        // baseline is possible and lands here.
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureA() {
        // The XOR happens before the throw, so the new mixValue stays in place even though the
        // method never returns normally.
        mixValue ^= 0x2c;
        try{
            // The checked Exception is caught at once, so the method needs no throws clause.
            throw new Exception("Failed");}
        catch(Exception ex){
            // Every call ends here. The caller gets an unchecked RuntimeException whose getCause()
            // is the Exception with message "Failed".
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureB() {
        mixValue ^= 0x15;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    /**
     * Static and never reads args, so args may be null or empty and no instance is needed;
     * mixValue is untouched.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");

    }
    /**
     * Each call creates a new Date holding the current wall-clock time in milliseconds, so the
     * caller owns a separate mutable object that no other call shares.
     */
    Date getCurrentDateA() {
        // For example, from 0x16 this gives 0x16 ^ 0x5a = 0x4c.
        mixValue ^= 0x5a;
        return new Date();
    }
    void raiseFailureC() {
        mixValue ^= 0x43;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date getCurrentDateB() {
        mixValue ^= 0x26;
        return new Date();
    }
    void raiseFailureD() {
        mixValue ^= 0x42;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureE() {
        mixValue ^= 0x12;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same three-read clock comparison as checkClockDriftA; only the constant XORed into mixValue
     * differs.
     */
    void checkClockDriftB() {
        mixValue ^= 0x20;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDriftC() {
        mixValue ^= 0x1b;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateC() {
        mixValue ^= 0x25;
        return new Date();
    }
    void checkClockDriftD() {
        mixValue ^= 0x4e;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateD() {
        mixValue ^= 0x46;
        return new Date();
    }
    /**
     * A small constant flips only low bits: 7 toggles bits 0 to 2, so 0x4c becomes 0x4b.
     */
    Date getCurrentDateE() {
        mixValue ^= 7;
        return new Date();
    }

    Date getCurrentDateF() {
        mixValue ^= 9;
        return new Date();
    }

    void checkClockDriftE() {
        mixValue ^= 0x62;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDriftF() {
        mixValue ^= 0x4d;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateG() {
        mixValue ^= 4;
        return new Date();
    }
    Date getCurrentDateH() {
        // Uses the same constant as raiseFailureD, so calling both leaves mixValue where it
        // started.
        mixValue ^= 0x42;
        return new Date();
    }
    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Like every raiseFailure method, it cannot return normally; any code after a call to it in
     * the same block is reached only if the caller catches the RuntimeException.
     */
    void raiseFailureF() {
        mixValue ^= 0x29;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void raiseFailureG() {
        mixValue ^= 0x21;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    /**
     * Prints exactly one of the three lines on every call, because the else branch covers every
     * case the two tests miss.
     */
    void checkClockDriftG() {
        mixValue ^= 0x54;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date getCurrentDateI() {
        mixValue ^= 0x5d;
        return new Date();
    }
    void checkClockDriftH() {
        mixValue ^= 0x4b;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseFailureH() {
        mixValue ^= 0x32;
        try{
            throw new Exception("Failed");}
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }
    /**
     * 0xe toggles bits 1 to 3; from 0 the result is 0xe, and a second call returns it to 0.
     */
    Date getCurrentDateJ() {
        mixValue ^= 0xe;
        return new Date();
    }
    void checkClockDriftI() {
        mixValue ^= 6;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same constant as checkClockDriftJ in the other helper class uses, but each object has its
     * own mixValue, so the two never cancel.
     */
    void checkClockDriftJ() {
        mixValue ^= 0x16;
        long initialTime = System.currentTimeMillis();
        if(System.currentTimeMillis() < initialTime){
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == initialTime){
            System.out.println("Time stood still!");
        }
        else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect. The loop
     * always runs ten times, with i from 0 to 9.
     */
    void spinLoopA() {
        mixValue ^= 0x3d;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoopB() {
        mixValue ^= 0x5d;
        for ( int i = 0; i < 10; i++ ) {
        }
    }
    void spinLoopC() {
        mixValue ^= 0x2b;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoopD() {
        mixValue ^= 0xa;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoopE() {
        mixValue ^= 0x1f;
        for ( int i = 0; i < 10; i++ ) {
        }
    }
    void spinLoopF() {
        // Same constant 7 as getCurrentDateE, so this call and that one together leave mixValue
        // unchanged.
        mixValue ^= 7;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

    void spinLoopG() {
        // The last of these loop methods; like the others, it never reads mixValue, it only
        // toggles it.
        mixValue ^= 0x3b;
        for ( int i = 0; i < 10; i++ ) {
        }
    }

}
