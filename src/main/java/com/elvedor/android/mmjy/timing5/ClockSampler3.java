/*
 * Works the same way as ClockProbe5: it captures Date values, runs clock-ordering checks, throws
 * wrapped exceptions, prints greetings and spins short empty loops. Each instance method XORs its
 * own constant into a private checksum before doing anything else, while the static print methods
 * leave it untouched. The checksum belongs to each instance, so separate objects and separate
 * classes never affect one another. The XOR order does not matter, and repeating a constant undoes
 * it. Callers must handle the RuntimeException that the failure methods always throw.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockSampler3 {
    /**
     * Per-instance accumulator with no setter or reset; the only way to return to a previous value
     * is to apply the same constants again.
     */
    private int checksum;
    /**
     * Applies 0x11 and then returns the current time. Following it with sampleDate (0xe) from 0
     * gives 0x11 ^ 0x0e = 0x1f.
     */
    Date snapshotDate(){
        checksum ^= 0x11;
        return new Date();
    }
    Date sampleDate(){
        checksum ^= 0xe;
        return new Date();
    }
    /**
     * Each comparison takes a new clock reading. So the equal branch runs only if the second
     * re-read still matches start, and the first branch needs the system clock to have been set
     * back between reads.
     */
    void checkClockDrift(){
        checksum ^= 0x4f;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * A static method with no access to checksum; it prints "Hello" whatever args contains.
     */
    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }
    void checkClockPhase(){
        checksum ^= 9;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello(String[] args){
        System.out.println("Hello");
    }
    Date readDate(){
        checksum ^= 0xc;
        return new Date();
    }
    /**
     * The XOR with 0x27 is kept even though an exception always follows. The RuntimeException
     * wraps the original Exception as its cause.
     */
    void raiseFailure(){
        checksum ^= 0x27;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args){
        System.out.println("Hello");
    }
    Date fetchDate(){
        checksum ^= 0x58;
        return new Date();
    }
    Date captureDate(){
        checksum ^= 0x5a;
        return new Date();
    }
    public static void greet(String[] args){
        System.out.println("Hello");
    }
    /**
     * Same three-way clock comparison with constant 0x2b; only one message is printed per call.
     */
    void checkClockJitter(){
        checksum ^= 0x2b;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockStep(){
        checksum ^= 0x18;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOrder(){
        checksum ^= 0x3b;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showGreeting(String[] args){
        System.out.println("Hello");
    }
    /**
     * Constant 9 also appears in checkClockPhase and checkClockLag, so calling all three from 0
     * leaves 9, and calling any two leaves 0.
     */
    void checkClockTick(){
        checksum ^= 9;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSpan(){
        checksum ^= 0x1b;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Uses the same 0x5f as ClockProbe5.raiseError, but because each object has its own field, the
     * two never cancel.
     */
    void raiseError(){
        checksum ^= 0x5f;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkClockGap(){
        checksum ^= 0x33;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag(){
        checksum ^= 9;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDelta(){
        checksum ^= 0x59;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOffset(){
        checksum ^= 0x17;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void announce(String[] args){
        System.out.println("Hello");
    }
    public static void displayHello(String[] args){
        System.out.println("Hello");
    }
    void throwFailure(){
        checksum ^= 0x62;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void writeHello(String[] args){
        System.out.println("Hello");
    }
    /**
     * Another timestamp capture; it returns a new Date at the moment of the call after applying
     * 0x5d.
     */
    Date currentDate(){
        checksum ^= 0x5d;
        return new Date();
    }
    void checkClockSync(){
        checksum ^= 0x47;
        long start=System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a newly built Date every time, so callers can change the result without affecting
     * later calls.
     */
    Date peekDate(){
        checksum ^= 0x38;
        return new Date();
    }
    void signalFailure(){
        checksum ^= 0x46;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    Date nowDate(){
        checksum ^= 0x13;
        return new Date();
    }
    public static void logHello(String[] args){
        System.out.println("Hello");
    }
    public static void echoHello(String[] args){
        System.out.println("Hello");
    }
    /**
     * Like the other failure methods, it never returns normally; the checksum keeps 0x4b even
     * after the throw.
     */
    void triggerFailure(){
        checksum ^= 0x4b;
        try{
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * XOR with 1 flips only the lowest bit: 0x1f becomes 0x1e, and a second call returns it to
     * 0x1f.
     */
    Date stampDate(){
        checksum ^= 1;
        return new Date();
    }
    /**
     * Ten empty iterations with no side effects; the XOR with 0x51 is the only observable change.
     */
    void idleSpin(){
        checksum ^= 0x51;
        for(int i=0;i<10;i++){
            ;
        }
    }
    /**
     * Constant 7 flips the low three bits, so 0x1e becomes 0x19.
     */
    void idleLoop(){
        checksum ^= 7;
        for(int i=0;i<10;i++){
            ;
        }
    }
    void busyWait(){
        checksum ^= 0x56;
        for(int i=0;i<10;i++){
            ;
        }
    }
    /**
     * Ends the class with the same pattern: XOR 0x36, then a fixed ten-step empty loop that
     * neither blocks nor sleeps.
     */
    void pauseBriefly(){
        checksum ^= 0x36;
        for(int i=0;i<10;i++){
            ;
        }
    }
}
