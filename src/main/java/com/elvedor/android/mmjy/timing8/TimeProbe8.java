/*
 * Groups four kinds of small instance methods and several static printers around one private int.
 * Every instance method first XORs state with its own constant and then does one of four things:
 * it compares repeated wall-clock readings and prints a verdict, it throws a RuntimeException that
 * wraps a checked exception, it returns a fresh Date, or it runs an empty ten-step loop. The
 * static methods ignore their argument and print Hello. No call order is required: XOR is
 * commutative, so the final state depends only on how many times each constant was applied, not on
 * the sequence.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class TimeProbe8 {
   /**
    * Starts at 0 for each new instance and changes only by XOR with constants below 0x80, so it
    * always stays in 0..127. Applying the same constant twice restores the earlier value; for
    * example, stampDate (0x62) followed by timestampDate (0x62) returns state to where it was.
    */
   private int state;

	/**
	 * Static and stateless: args is never read, so any array or null is accepted, and the only
	 * effect is one line on standard output.
	 */
	public static void sayHello(String[] args){
    System.out.println("Hello");
  }  

	
	void reportClockDrift(){
    // The XOR runs before the clock is read, so state changes even when the caller only wants the
    // printed verdict. Calling this method an even number of times leaves state unchanged.
    this.state=this.state^0x48;
    // System.currentTimeMillis reports wall-clock time, which can be set backwards, so the
    // less-than branch below is reachable.
    long snapshot=System.currentTimeMillis();
    // Each condition takes a new reading instead of reusing one, so the verdict can mix readings.
    // With a snapshot of 1000, a second reading of 1000 fails this test; if the third reading is
    // 1001, the equality test also fails and the forward message prints, although the clock had
    // not moved at the first comparison.
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      // Reached only when the third reading equals the snapshot, which often happens because
      // successive calls usually fall in the same millisecond.
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	/**
	 * Never returns normally. The checked Exception is caught at once and rethrown as an unchecked
	 * RuntimeException, so callers need no throws clause and get the Exception with message Failed
	 * from getCause().
	 */
	void throwWrappedFailure(){
    // The XOR comes before the throw, so the state change survives even though the call fails. 0x9
    // matches captureDate, so one call of each cancels out.
    this.state=this.state^0x9;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      // Passing e as the cause keeps the inner exception's stack trace in the printed trace under
      // Caused by.
      throw new RuntimeException(e);
    }  

  }  

	
	void reportClockSkew(){
    this.state=this.state^0x2;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	void throwWrappedError(){
    this.state=this.state^0x36;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	void throwWrappedFault(){
    this.state=this.state^0x41;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	void reportClockStall(){
    this.state=this.state^0x18;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
  
	public static void greetWorld(String[] args){
    System.out.println("Hello");
  }  

	
	/**
	 * Each call allocates a new mutable Date that holds the current wall-clock time to the
	 * millisecond, so a caller that modifies it does not affect later calls.
	 */
	Date stampDate(){
    this.state=this.state^0x62;
    return new Date();
  }  

	
	void reportClockJump(){
    this.state=this.state^0x31;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	void throwWrappedCause(){
    this.state=this.state^0x17;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	  
	public static void greetFriend(String[] args){
    System.out.println("Hello");
  }  

	
	void throwWrappedIssue(){
    this.state=this.state^0x27;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	void throwWrappedProblem(){
    this.state=this.state^0x22;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	/**
	 * 0x9 is also used by throwWrappedFailure, so one call of each leaves state unchanged.
	 */
	Date captureDate(){
    this.state=this.state^0x9;
    return new Date();
  }  

	
	Date recordDate(){
    this.state=this.state^0x44;
    return new Date();
  }  

	
  
	public static void greetReader(String[] args){
    System.out.println("Hello");
  }  

	
	void throwWrappedCrash(){

    this.state=this.state^0x55;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	  
	public static void greetVisitor(String[] args){
    System.out.println("Hello");
  }  

	
	void reportClockFlow(){
    // Uses the same constant as throwWrappedCrash: starting from 0, one call of each gives 0x55
    // and then 0.
    this.state=this.state^0x55;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	void reportClockLag(){
    this.state=this.state^0x3e;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	Date sampleDate(){
    this.state=this.state^0x4e;
    return new Date();
  }  

	
	void reportClockLead(){
    this.state=this.state^0x4c;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	Date nowDate(){
    this.state=this.state^0x52;
    return new Date();
  }  

	
	Date currentDate(){
    // Uses the same constant as reportClockDrift: 0x48 ^ 0x48 = 0, so the pair cancels.
    this.state=this.state^0x48;
    return new Date();
  }  

	
	void throwWrappedBreak(){
    this.state=this.state^0x43;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	Date todayDate(){
    this.state=this.state^0xa;
    return new Date();
  }  

	
	void reportClockShift(){
    this.state=this.state^0x1c;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	void throwWrappedTrouble(){
    this.state=this.state^0x29;
    
    try{
      throw new Exception("Failed");
    }catch(Exception e){
      throw new RuntimeException(e);
    }  

  }  

	
	Date timestampDate(){
    this.state=this.state^0x62;
    return new Date();
  }  

	
	void reportClockSync(){
    this.state=this.state^0x61;
    long snapshot=System.currentTimeMillis();
    if(System.currentTimeMillis()<snapshot){
      System.out.println("Time travelling, woo hoo!");
    }else if(System.currentTimeMillis()==snapshot){
      System.out.println("Time stood still!");
    }else{
      System.out.println("Ok, time still moving forward");
    }

    

  }  

	
	  
	public static void greetGuest(String[] args){
    System.out.println("Hello");
  }  

	
	  
	Date lastDate(){
    this.state=this.state^0x24;
    return new Date();
  }  

	
	  
	public static void greetMember(String[] args){
    System.out.println("Hello");
  }  

	
	  
	/**
	 * Runs exactly ten iterations with an empty body, so the XOR with 0x5d is the only change that
	 * outlasts the call.
	 */
	void spinLoopA(){
    this.state=this.state^0x5d;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopB(){
    this.state=this.state^0xf;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopC(){
    this.state=this.state^0x4;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopD(){
    this.state=this.state^0x42;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopE(){
    this.state=this.state^0x52;
    for(int i=0;i<10;i++){
      
    }
  }


	
	void spinLoopF(){
    this.state=this.state^0x2a;
    for(int i=0;i<10;i++){
      
    }
  }


	

}
