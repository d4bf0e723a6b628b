/*
 * Groups instance helpers that share the private int mixLevel. Each helper XORs a fixed constant
 * into mixLevel and then does one of four things. It returns a new Date, runs a three-way
 * System.currentTimeMillis comparison that prints a message, throws a RuntimeException wrapping a
 * checked Exception, or spins an empty loop. Static show methods ignore their argument and print
 * Hello. The methods do not call one another and need no particular call order. mixLevel is the
 * only state carried between calls.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class DateSampler2 {
    /**
     * Defaults to 0. Because only XOR writes it, any call sequence can be undone by repeating the
     * same calls. For example, makeStamp (65) then readDateA (54) gives 65 ^ 54 = 119, and
     * repeating both returns it to 0.
     */
    private int mixLevel;
    Date makeStamp(){
        // This update happens before the Date is built, so it takes effect even though the caller
        // may discard the result.
        mixLevel^=65;
        return new Date();
    }
    void checkTimeSpan(){
        mixLevel^=30;
        // This is the baseline in milliseconds since the epoch. It is the only reading kept in a
        // variable.
        long sampleStart=System.currentTimeMillis();
        // This is a fresh read, not a reuse of sampleStart. It is true only if the wall clock was
        // set back between the two calls.
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readDateA(){
        mixLevel^=54;
        return new Date();
    }
    Date readDateB(){
        mixLevel^=91;
        return new Date();
    }
    void raiseWrappedSlip(){
        mixLevel^=23;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            // The checked Exception becomes the cause, so its Failed message and stack trace stay
            // available through getCause(). Since this is the only path out, every call ends with
            // this exception.
            throw new RuntimeException(ex);
        }
    }
    void raiseWrappedGlitch(){
        mixLevel^=68;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    /**
     * Static, so it needs no instance and leaves mixLevel alone. args may be null or empty because
     * it is never read.
     */
    public static void showHello(String[] args){
        System.out.println("Hello");
    }
    Date readDateC(){
        mixLevel^=48;
        return new Date();
    }
    Date readDateD(){
        // readDateC and checkTimeSkew also use 48, so any two of these three calls cancel in
        // mixLevel. For example, readDateC then readDateD restores the earlier value.
        mixLevel^=48;
        return new Date();
    }
    void checkTimeOrder(){
        mixLevel^=1;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeSkew(){
        mixLevel^=48;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showPing(String[] args){
        System.out.println("Hello");
    }
    public static void showFooter(String[] args){
        System.out.println("Hello");
    }
    /**
     * Constant 3 flips only the two low bits. Starting from 0, one call gives 3 and a second gives
     * 0.
     */
    void checkTimeDelta(){
        mixLevel^=3;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedJam(){
        mixLevel^=4;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void raiseWrappedStall(){
        mixLevel^=52;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void showHeadline(String[] args){
        System.out.println("Hello");
    }
    public static void showTagline(String[] args){
        System.out.println("Hello");
    }
    void raiseWrappedTrap(){
        mixLevel^=92;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date readDateE(){
        mixLevel^=45;
        return new Date();
    }
    public static void showSlogan(String[] args){
        System.out.println("Hello");
    }
    void raiseWrappedSnag(){
        mixLevel^=27;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    Date readDateF(){
        mixLevel^=43;
        return new Date();
    }
    void checkTimeJump(){
        // Uses 49, which shares no set bit with checkTimeOrder's 1 except bit 0. So checkTimeOrder
        // then checkTimeJump gives 1 ^ 49 = 48, the same as the readDateC constant.
        mixLevel^=49;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedFlaw(){
        mixLevel^=72;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public static void showCaption(String[] args){
        System.out.println("Hello");
    }
    Date readDateG(){
        mixLevel^=46;
        return new Date();
    }
    void raiseWrappedGap(){
        mixLevel^=22;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void checkTimeRegress(){
        mixLevel^=75;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseWrappedSpill(){
        mixLevel^=78;
        try{
            throw new Exception("Failed");
        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }
    void checkTimeTicks(){
        mixLevel^=50;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void showCredit(String[] args){
        System.out.println("Hello");
    }
    void checkTimeAdvance(){
        // Starting from 0, checkTimeAdvance (2) then checkTimeDelta (3) leaves 1, which equals a
        // single checkTimeOrder call.
        mixLevel^=2;
        long sampleStart=System.currentTimeMillis();
        if(System.currentTimeMillis()<sampleStart){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==sampleStart){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }
    Date readDateH(){
        mixLevel^=44;
        return new Date();
    }
    public static void showNote(String[] args){
        System.out.println("Hello");
    }
    void idleSpinG(){
        mixLevel^=25;
        // An empty body over a local counter leaves no trace after ten iterations. The XOR above
        // is the method's only effect, as in the other idleSpin methods.
        for(int i=0;i<10;i++){
        }
    }
    void idleSpinH(){
        mixLevel^=61;
        for(int i=0;i<10;i++){
        }
    }
    void idleSpinI(){
        mixLevel^=72;
        for(int i=0;i<10;i++){
        }
    }
    void idleSpinJ(){
        mixLevel^=41;
        for(int i=0;i<10;i++){
        }
    }
    void idleSpinK(){
        // 39 is also checkClockStall's constant in TimeProbe, but each class has its own field, so
        // they never interact.
        mixLevel^=39;
        for(int i=0;i<10;i++){
        }
    }
}
