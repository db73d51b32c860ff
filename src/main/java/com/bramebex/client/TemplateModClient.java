/*
 * Client entry point that does nothing on the client side.
 */
package com.bramebex.client;

import net.fabricmc.api.ClientModInitializer;

public class TemplateModClient implements ClientModInitializer
{
	@Override
	public void onInitializeClient()
	{
	}
}
