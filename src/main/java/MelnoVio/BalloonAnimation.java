/*
 * Timer task that, after 20 ticks of a visible blaster, hides it and moves its position back onto
 * the balloon.
 */
package MelnoVio;

import java.util.TimerTask;

class BalloonAnimation extends TimerTask
{
	Balloon lc ;
	int count=0;
	public BalloonAnimation(Balloon lc)
	{
		this.lc = lc;
		
	}
	public void run()
	{
		 if(lc.show)
		 {
         count++;
         if(count==20)
         {
        	 count=0;
    		 lc.show = false;
    		 lc.setX = lc.x;
    		 lc.setY = lc.y; 
         }
		 }
		
	}
}
