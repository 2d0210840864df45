/*
 * Checked exception for a user who lacks rights to a resource; UpdateIntercept throws it when no
 * write-authorized group link exists.
 */
package com.torritro.ptp.yunting.support;

/**
 * @ClassName: ResourceNoAuthException 
 * @Description: 资源无权访问异常 定义异常类
 */
public class ResourceNoAuthException extends Exception{


	private static final long serialVersionUID = 8918425831065204640L;


	public ResourceNoAuthException(){
		super();
	}
	
	
	public ResourceNoAuthException(String msg){
		super(msg);
	}
}
