/*
 * Groups small probes that read the wall clock, create Date objects, throw wrapped exceptions,
 * spin empty loops and print a fixed greeting. Every instance method first XORs its own constant
 * mask into the private flags field. That field is the only state the methods share, and its value
 * depends on which methods ran an odd number of times, not on their order. The static print
 * methods touch no state and ignore their arguments. No method calls another, so they can be
 * called in any sequence.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Starts at zero and changes only by XOR with each method's fixed mask. XOR undoes itself and
     * commutes, so calling checkClockFlow (3) and then snapshotTime (0x17) gives 0x14. A second
     * checkClockFlow then gives 0x17, the same result as calling those methods in any other order.
     */
    private int flags;

    void checkClockFlow(){
        flags ^= 3;
        // Takes one reading as the baseline; each following condition calls currentTimeMillis
        // afresh, so the < test and the == test compare the baseline against two different later
        // readings.
        long oldtime=System.currentTimeMillis();
        // With a baseline of 1000, a second reading of 1000 fails this test, and a third reading
        // of 1001 then fails the == test too, so the else branch prints the forward message. This
        // first branch is reached only when the wall clock reads earlier than the baseline, as
        // happens when the system time is set backwards between reads.
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Toggles its mask before building the Date, so flags changes even if the caller discards the
     * result; each call returns a new Date holding the current time.
     */
    Date snapshotTime() {
        flags ^= 0x17;
        return new Date();
    }

    /**
     * Prints the same fixed line as every other static print method here and never reads args, so
     * a null or empty array makes no difference.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockFlow, differing only in the mask toggled into
     * flags.
     */
    void checkClockStalls(){
        flags ^= 0x31;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks(){
        flags ^= 0x45;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause carries the message Failed, so callers need no throws clause.
     * The flags toggle above the try has already taken effect when the exception leaves the
     * method.
     */
    void throwFailure() {
        flags ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew(){
        flags ^= 0x2a;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void throwLoggedFault() {
        flags ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        flags ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Identical to snapshotTime except for the mask it toggles.
     */
    Date timestampNow() {
        flags ^= 5;
        return new Date();
    }

    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        flags ^= 0x63;
        return new Date();
    }

    void checkClockJitter(){
        flags ^= 0x18;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase(){
        flags ^= 0x3d;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset(){
        flags ^= 0x5a;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate(){
        flags ^= 0x26;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift(){
        flags ^= 0x29;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwChecked() {
        flags ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeat(){
        flags ^= 0xb;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        flags ^= 0x3a;
        return new Date();
    }

    Date nowDate() {
        flags ^= 0xf;
        return new Date();
    }

    Date dateStamp() {
        flags ^= 0x62;
        return new Date();
    }

    void triggerFailure() {
        flags ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync(){
        flags ^= 0x52;
        long oldtime=System.currentTimeMillis();
        if(System.currentTimeMillis()<oldtime){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==oldtime){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printOpening(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop has an empty body and a fixed ten iterations, produces no value and reads no state,
     * so the toggle is the method's only lasting effect.
     */
    void burnLoop() {
        flags ^= 0x02;
        for(int i=0;i<10;i++) ;
    }

    void idleLoop() {
        flags ^= 0x43;
        for(int i=0;i<10;i++) ;
    }

    void pauseBriefly() {
        flags ^= 0x28;
        for(int i=0;i<10;i++) ;
    }

    void busyWait() {
        flags ^= 0x07;
        for(int i=0;i<10;i++) ;
    }

    void stallCycles() {
        flags ^= 0x51;
        for(int i=0;i<10;i++) ;
    }

    void waitTurns() {
        flags ^= 0x5f;
        for(int i=0;i<10;i++) ;
    }

    void burnCycles() {
        flags ^= 0x01;
        for(int i=0;i<10;i++) ;
    }

    void sleepLoop() {
        // Like the other loop methods, two calls of this one cancel out in flags.
        flags ^= 0x55;
        for(int i=0;i<10;i++) ;
    }


}
